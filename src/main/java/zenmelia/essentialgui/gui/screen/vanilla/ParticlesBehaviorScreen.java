package zenmelia.essentialgui.gui.screen.vanilla;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.FloatWidget;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * A screen for configuring the behavior of custom leaf particles.
 * <p>
 * This screen provides fine-grained control over individual particle chances depending on weather
 * conditions and allows enabling/disabling customization and related behavior toggles.
 */
public class ParticlesBehaviorScreen extends ScreenBase {

    /**
     * The screen keeps a reference to the shared vanilla config section, so every widget edits the
     * live config directly; no separate save happens here.
     */
    private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;

    private final Supplier<class_2561> CUSTOM_BEHAVIOR = () -> TextUtils.translate("screen.custom_behavior")
            .method_10852(config.leaf.customBehavior ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> MORE_WHEN_RAIN = () -> TextUtils.translate("screen.vanilla.leaves_particles.behavior.more_when_rain")
            .method_10852(config.leaf.moreWhenRain ? ON_TEXT : OFF_TEXT);

    /**
     * List of particle types the user can configure.
     */
    private final List<String> PARTICLE_TYPES = Arrays.asList("acacia", "azalea", "birch", "cherry", "darkOak", "floweringAzalea", "jungle", "mangrove", "oak", "pale", "spruce");

    private int widgetsX;
    private int widgetsY;

    public ParticlesBehaviorScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.vanilla.leaves_particles.behavior.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // The custom-behavior toggle sits one row above the rain toggle; both are centred by
        // offsetting 100 from the middle of the screen width.
        toggleButtonBig(
                this.field_22789 / 2 - 100,
                this.buttonsY() - 24,
                CUSTOM_BEHAVIOR,
                () -> config.leaf.customBehavior,
                v -> {
                    // After flipping the flag, the screen clears its widgets and runs init again,
                    // so the float widgets appear or vanish right away. Without the rebuild the
                    // grid would stay as it was until the screen reopens.
                    config.leaf.customBehavior = v;
                    method_37067();
                    method_25426();
                }
        );

        // Unlike the toggle above, changing this flag does not rebuild the screen, so rain-chance
        // widgets only appear or vanish the next time init runs.
        toggleButtonBig(
                this.field_22789 / 2 - 100,
                this.buttonsY(),
                MORE_WHEN_RAIN,
                () -> config.leaf.moreWhenRain,
                v -> config.leaf.moreWhenRain = v
        );

        // The grid starts 160 left of centre. Columns are 140 apart, so three columns cover 160 +
        // 140 + 140 = 440 from this origin.
        widgetsX = this.field_22789 / 2 - 160;
        widgetsY = this.buttonsY() + 50;

        // With four items per column, the eleven particle types split 4, 4 and 3 across three
        // columns; a twelfth fits, and a thirteenth would go to the third column as a fifth row.
        int itemsPerColumn = 4;
        int columnWidth = 140;

        int firstColumnX = widgetsX;
        int secondColumnX = widgetsX + columnWidth;
        int thirdColumnX = widgetsX + 2 * columnWidth;

        // Each column keeps its own vertical offset, so every column's first row starts at
        // widgetsY; rows are 32 apart.
        int yOffsetFirst = 0;
        int yOffsetSecond = 0;
        int yOffsetThird = 0;

        // The float widgets are built only while custom behavior is on; otherwise the screen shows
        // just the two toggles.
        if (config.leaf.customBehavior) {
            for (int i = 0; i < PARTICLE_TYPES.size(); i++) {
                String type = PARTICLE_TYPES.get(i);
                int x;
                int yOffset;

                // The index picks the column: 0 to 3 go to the first, 4 to 7 to the second, and
                // everything from 8 on to the third, with no upper limit.
                if (i < itemsPerColumn) {
                    x = firstColumnX;
                    yOffset = yOffsetFirst;
                    yOffsetFirst += 32;
                } else if (i < 2 * itemsPerColumn) {
                    x = secondColumnX;
                    yOffset = yOffsetSecond;
                    yOffsetSecond += 32;
                } else {
                    x = thirdColumnX;
                    yOffset = yOffsetThird;
                    yOffsetThird += 32;
                }

                addFloatWidgets(type, x, widgetsY + yOffset);
            }
        }
    }

    /**
     * Add float widgets for a specific particle type.
     * Each particle can have:
     * - A "clear chance" float widget
     * - An optional "rain chance" float widget (if moreWhenRain is enabled)
     *
     * @param type The particle type (e.g., "oak", "birch", etc.).
     * @param x    The X position where the widgets should be added.
     * @param y    The Y position where the widgets should be added.
     */
    private void addFloatWidgets(String type, int x, int y) {
        class_2561 CLEAR = TextUtils.translate("screen.vanilla.leaves_particles.behavior.chance_clear");
        class_2561 RAIN = TextUtils.translate("screen.vanilla.leaves_particles.behavior.chance_rain");

        // The clear-chance widget is always added and shows the leaf item that matches the type as
        // its icon.
        FloatWidget clearWidget = this.method_37063(new FloatWidget(x, y, new class_1799(getItem(type)), CLEAR));
        // The path is built from the type name, so "darkOak" becomes "leaf.darkOakClearChance". A
        // type added to the list needs a float field with exactly that name, or the value reads as
        // 0 and writes are dropped.
        String fieldPathClear = "leaf." + type + "ClearChance";
        clearWidget.method_1852(Float.toString(getConfigValue(config, fieldPathClear)));
        // Only text that parses as a float is stored; other input is ignored, and the config keeps
        // its last valid value.
        clearWidget.method_1863(field -> {
            if (Utils.isParsableToFloat(field))
                setConfigValue(config, fieldPathClear, Float.parseFloat(field));
        });

        if (config.leaf.moreWhenRain) {
            // The rain widget sits 38 to the right of the clear widget on the same row and has no
            // item icon.
            FloatWidget rainWidget = this.method_37063(new FloatWidget(x + 38, y, RAIN));
            String fieldPathRain = "leaf." + type + "RainChance";
            rainWidget.method_1852(Float.toString(getConfigValue(config, fieldPathRain)));
            rainWidget.method_1863(field -> {
                if (Utils.isParsableToFloat(field))
                    setConfigValue(config, fieldPathRain, Float.parseFloat(field));
            });
        }
    }

    /**
     * Retrieves a nested float field from the config object using dot notation.
     *
     * @param rootInstance The root config object.
     * @param fieldPath    The path to the field (dot-separated).
     * @return The float value of the specified field.
     */
    private float getConfigValue(Object rootInstance, String fieldPath) {
        try {
            String[] parts = fieldPath.split("\\.");
            Object current = rootInstance;

            // Every segment except the last is a field to descend into, so "leaf.oakClearChance"
            // reads the leaf field first and then the float on that object.
            for (int i = 0; i < parts.length - 1; i++) {
                // getDeclaredField only finds fields declared on the runtime class itself, not
                // inherited ones, so every segment of the path has to be declared directly on its
                // class.
                Field subField = current.getClass().getDeclaredField(parts[i]);
                subField.setAccessible(true);
                current = subField.get(current);
            }

            Field targetField = current.getClass().getDeclaredField(parts[parts.length - 1]);
            targetField.setAccessible(true);

            // getFloat also accepts narrower primitive fields, but a non-primitive field throws
            // and ends up in the catch below.
            return targetField.getFloat(current);
        } catch (Exception e) {
            System.err.println("Error while accessing: " + fieldPath);
            e.printStackTrace();
            return 0F;
        }
    }

    /**
     * Sets a nested float field in the config object using dot notation.
     *
     * @param rootInstance The root config object.
     * @param fieldPath    The path to the field (dot-separated).
     * @param value        The new float value to assign.
     */
    private void setConfigValue(Object rootInstance, String fieldPath, float value) {
        try {
            String[] parts = fieldPath.split("\\.");
            Object current = rootInstance;

            // This walks the path the same way as getConfigValue, so both must stay in line on how
            // a path is resolved.
            for (int i = 0; i < parts.length - 1; i++) {
                Field subField = current.getClass().getDeclaredField(parts[i]);
                subField.setAccessible(true);
                current = subField.get(current);
            }

            Field targetField = current.getClass().getDeclaredField(parts[parts.length - 1]);
            targetField.setAccessible(true);
            // setFloat rejects fields that cannot hold a float. A failed write is only logged, and
            // the config is left unchanged.
            targetField.setFloat(current, value);
        } catch (Exception e) {
            System.err.println("Error while modifying: " + fieldPath);
            e.printStackTrace();
        }
    }

    /**
     * Returns the item associated with a given leaf particle type.
     *
     * @param type The particle type string.
     * @return The associated {@link class_1792}, or oak leaves by default if unknown.
     */
    private class_1792 getItem(String type) {
        // Each type in PARTICLE_TYPES should have a case here; a type without one silently uses
        // the default oak item.
        return switch (type) {
            case "acacia" -> class_1802.field_17507;
            case "azalea" -> class_1802.field_28648;
            case "birch" -> class_1802.field_17505;
            case "cherry" -> class_1802.field_42694;
            case "darkOak" -> class_1802.field_17508;
            case "floweringAzalea" -> class_1802.field_28649;
            case "jungle" -> class_1802.field_17506;
            case "mangrove" -> class_1802.field_37511;
            case "oak" -> class_1802.field_17503;
            case "pale" -> class_1802.field_54605;
            case "spruce" -> class_1802.field_17504;
            default -> class_1802.field_17503;
        };
    }
}
