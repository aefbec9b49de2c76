package zenmelia.essentialgui.config;

/**
 * The type Selection box component in the cache.
*/
public class ConfigCacheSelectionBox {

    /**
     * The float representing the Red component in the Config.
     */
    public float red;

    /**
     * The float representing the Green component in the Config.
     */
    public float green;

    /**
     * The float representing the Blue component in the Config.
     */
    public float blue;

    /**
     * The float representing the Alpha component in the Config.
     */
    public float alpha;

    /**
     * The float representing the Thickness component in the Config.
     */
    public float thickness;

    /**
     * A component representing a Selection Box component in the Config.
     *
     * @param red       the float representing the Red.
     * @param green     the float representing the Green.
     * @param blue      the float representing the Blue.
     * @param alpha     the float representing the Alpha.
     * @param thickness the float representing the Line Thickness.
     */
    public ConfigCacheSelectionBox(float red, float green, float blue, float alpha, float thickness) {

        // The values live only in this object; Config is unchanged until save() is called.
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.thickness = thickness;

    }

    /**
     * Save the current component into the Config.
     */
    public void save() {

        // Overwrites all five Config selection-box fields together, with no range check or
        // clamping, so whatever this object holds becomes the saved value.
        Config.selectionBoxRed = red;
        Config.selectionBoxGreen = green;
        Config.selectionBoxBlue = blue;
        Config.selectionBoxAlpha = alpha;
        Config.selectionBoxThickness = thickness;

    }

}
