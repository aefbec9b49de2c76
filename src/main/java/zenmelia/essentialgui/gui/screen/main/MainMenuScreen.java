/*
 * Builds the mod's top-level settings menu: a master on/off toggle, wiki and options icon buttons,
 * a rotating tip line, nine section buttons each paired with a toggle, a done button and a version
 * link. method_25426 creates every widget from the current Data.cfg flags. Each toggle flips its
 * flag and hands this same screen to field_22787.method_1507, so widgets built after the flip read
 * the new value. messagesWidget picks the tip text and pressAction chooses the tip's click target
 * from that text. method_25420 paints the base background first, then a line and the strip that
 * sits behind the tip.
 */
package zenmelia.essentialgui.gui.screen.main;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.PointedBlockScreen;
import zenmelia.essentialgui.gui.screen.PointedEntityScreen;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.misc.MiscFeaturesScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen.Section;
import zenmelia.essentialgui.gui.screen.options.OptionsScreen;
import zenmelia.essentialgui.gui.screen.ItemTooltipsScreen;
import zenmelia.essentialgui.gui.screen.VanillaHudScreen;
import zenmelia.essentialgui.gui.screen.PlayerWarningAreaScreen;
import zenmelia.essentialgui.gui.screen.ClientPlayerWorldScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.gui.widgets.ClickableTextWidget;
import zenmelia.essentialgui.util.Strings;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_9848;

public class MainMenuScreen extends ScreenBase {

    /**
     * Screen passed in by the caller; the done button hands it to closeScreen when this menu is
     * left.
     */
    private class_437 parent;
    /**
     * Icon textures are resolved from the path prefixes held in Strings, so moving the asset
     * folders only needs those prefixes changed.
     */
    private class_2960 TOGGLE_BULB_TEXTURE = class_2960.method_60654(Strings.BUTTONS_TOGGLE_PATH + "toggle_bulb.png");
    private class_2960 OPTIONS_TEXTURE = class_2960.method_60654(Strings.BUTTONS_PATH + "options.png");
    private class_2960 WIKI_TEXTURE = class_2960.method_60654(Strings.BUTTONS_PATH + "world.png");

    /**
     * Opened by the version link and by tip number 3.
     */
    private String ESSGUI_URL = "https://community.example";
    private String WIKI_URL = "https://minecraft.wiki";
    /**
     * Opened only by tip number 4.
     */
    private String PAYPAL_URL = "https://donate.example/author";

    private class_2561 VERSION_TEXT = class_2561.method_43470(Strings.VERSION);
    private class_2561 OPTIONS_TOOLTIP = class_2561.method_43471("screen.main_menu.options");
    private class_2561 WIKI_TOOLTIP = class_2561.method_43471("screen.main_menu.wiki");
    /**
     * The tooltip text is filled with MAIN_MENU_KEY_TEXT as its argument.
     */
    private class_2561 TOGGLE_TOOLTIP = class_2561.method_43469("screen.main_menu.toggle_mod", MAIN_MENU_KEY_TEXT);

    public MainMenuScreen(class_437 parent) {
        super(class_2561.method_43471("screen.main_menu.title"));
        this.parent = parent;
    }

    /**
     * Every widget's initial state is read from Data.cfg here, once, as it is built; none of them
     * tracks a flag change on its own.
     */
    public void method_25426() {
        this.method_37063(
                new ButtonWidgetToggle(
                        iconsX(),
                        iconsY(),
                        TOGGLE_BULB_TEXTURE,
                        Data.cfg.global.enabled,
                        TOGGLE_TOOLTIP,
                        (button) -> {
                            // The flag is flipped before Data.toggleMod() runs, so that call runs
                            // with the new value already in place.
                            Data.cfg.global.enabled = !Data.cfg.global.enabled;
                            Data.toggleMod();
                            // Passing this screen back to field_22787.method_1507 lets the widgets
                            // be built again, so the bulb and the other widgets reflect the new
                            // flag.
                            this.field_22787.method_1507(this);
                        }
                )
        );

        // Wiki sits at field_22790 - 75 and options at field_22790 - 54, 21 pixels apart in the
        // same column as the bulb; with a height of 300 they land at y 225 and 246.
        this.method_37063(
                new ButtonWidgetSmall(
                        iconsX(),
                        this.field_22790 - 55 - 20,
                        WIKI_TEXTURE,
                        WIKI_TOOLTIP,
                        (button) -> class_156.method_668().method_670(WIKI_URL)
                )
        );

        this.method_37063(
                new ButtonWidgetSmall(
                        iconsX(),
                        this.field_22790 - 34 - 20,
                        OPTIONS_TEXTURE,
                        OPTIONS_TOOLTIP,
                        (button) -> this.field_22787.method_1507(new OptionsScreen(this))
                )
        );

        // Placed 3 pixels below the top of the strip that drawMessagesBackground paints at
        // iconsY().
        this.method_37063(
                messagesWidget(iconsY() + 3)
        );

        // Section buttons in the left column start at field_22789 / 2 - 155, with their toggles 22
        // pixels further left at - 177; rows step by 24 from buttonsY(). With a width of 400 the
        // buttons sit at x 45 and the toggles at x 23.
        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 - 155,
                        buttonsY(),
                        class_1802.field_8251.method_7854(),
                        CLIENT_PLAYER_WORLD_TEXT,
                        (button) -> this.field_22787.method_1507(new ClientPlayerWorldScreen(this))
                )
        ).field_22763 = Data.cfg.client.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 - 177,
                        buttonsY(),
                        Data.cfg.client.enabled,
                        (button) -> {
                            // Each section toggle follows the same two steps: flip its own flag,
                            // then pass this screen back so the paired button is rebuilt with the
                            // new value.
                            Data.cfg.client.enabled = !Data.cfg.client.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 - 155,
                        buttonsY() + 24,
                        class_1802.field_8583.method_7854(),
                        POINTED_BLOCK_TEXT,
                        (button) -> this.field_22787.method_1507(new PointedBlockScreen(this))
                )
        ).field_22763 = Data.cfg.block.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 - 177,
                        buttonsY() + 24,
                        Data.cfg.block.enabled,
                        (button) -> {
                            Data.cfg.block.enabled = !Data.cfg.block.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 - 155,
                        buttonsY() + 48,
                        class_1802.field_27023.method_7854(),
                        PLAYER_EQUIPMENT_TEXT,
                        (button) -> this.field_22787.method_1507(new PlayerEquipmentScreen(this))
                )
        ).field_22763 = Data.cfg.equipment.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 - 177,
                        buttonsY() + 48,
                        Data.cfg.equipment.enabled,
                        (button) -> {
                            Data.cfg.equipment.enabled = !Data.cfg.equipment.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 - 155,
                        buttonsY() + 72,
                        class_1802.field_8448.method_7854(),
                        ADVANCED_TOOLTIPS_TEXT,
                        (button) -> this.field_22787.method_1507(new ItemTooltipsScreen(this))
                )
        ).field_22763 = Data.cfg.tooltips.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 - 177,
                        buttonsY() + 72,
                        Data.cfg.tooltips.enabled,
                        (button) -> {
                            Data.cfg.tooltips.enabled = !Data.cfg.tooltips.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        // The misc row is centred under both columns: the button at field_22789 / 2 - 75 and its
        // toggle 22 pixels left at - 97, one row below the last row of the columns at buttonsY() +
        // 96.
        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 - 75,
                        buttonsY() + 96,
                        class_1802.field_8536.method_7854(),
                        MISC_FEATURES_TEXT,
                        (button) -> this.field_22787.method_1507(new MiscFeaturesScreen(this))
                )
        ).field_22763 = Data.cfg.misc.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2  - 97,
                        buttonsY() + 96,
                        Data.cfg.misc.enabled,
                        (button) -> {
                            Data.cfg.misc.enabled = !Data.cfg.misc.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        // Right-column buttons start at field_22789 / 2 + 5 and pass an extra true to
        // ButtonWidgetRegular that left-column buttons omit; their toggles sit on the right at +
        // 157. With a width of 400 that gives x 205 for the buttons and x 357 for the toggles.
        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 + 5,
                        buttonsY(),
                        class_1802.field_40229.method_7854(),
                        PLAYER_WARNING_AREA_TEXT, true,
                        (button) -> this.field_22787.method_1507(new PlayerWarningAreaScreen(this))
                )
        ).field_22763 = Data.cfg.warning.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 + 157,
                        buttonsY(),
                        Data.cfg.warning.enabled,
                        (button) -> {
                            Data.cfg.warning.enabled = !Data.cfg.warning.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 + 5,
                        buttonsY() + 24,
                        class_1802.field_8694.method_7854(),
                        POINTED_ENTITY_TEXT, true,
                        (button) -> this.field_22787.method_1507(new PointedEntityScreen(this))
                )
        ).field_22763 = Data.cfg.entity.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 + 157,
                        buttonsY() + 24,
                        Data.cfg.entity.enabled,
                        (button) -> {
                            Data.cfg.entity.enabled = !Data.cfg.entity.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 + 5,
                        buttonsY() + 48,
                        class_1802.field_8557.method_7854(),
                        BIOME_WEATHER_TIME_TEXT, true,
                        (button) -> this.field_22787.method_1507(new BiomeWeatherTimeScreen(this))
                )
        ).field_22763 = Data.cfg.biome.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 + 157,
                        buttonsY() + 48,
                        Data.cfg.biome.enabled,
                        (button) -> {
                            Data.cfg.biome.enabled = !Data.cfg.biome.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        this.method_37063(
                new ButtonWidgetRegular(
                        this.field_22789 / 2 + 5,
                        buttonsY() + 72,
                        class_1802.field_8892.method_7854(),
                        VANILLA_HUD_CHANGES_TEXT, true,
                        (button) -> this.field_22787.method_1507(new VanillaHudScreen(this))
                )
        ).field_22763 = Data.cfg.vanilla.enabled;

        this.method_37063(
                new ButtonWidgetToggle(
                        this.field_22789 / 2 + 157,
                        buttonsY() + 72,
                        Data.cfg.vanilla.enabled,
                        (button) -> {
                            Data.cfg.vanilla.enabled = !Data.cfg.vanilla.enabled;
                            this.field_22787.method_1507(this);
                        }
                )
        );

        // Leaves this menu and returns to parent through closeScreen.
        this.method_37063(
                ScreenUtils.doneButton(() -> closeScreen(parent))
        );

        // Right-aligns the version text with a 2 pixel margin: a width of 400 and a text width of
        // 30 give x = 368.
        int versionX = this.field_22789 - this.field_22793.method_27525(VERSION_TEXT) - 2;

        this.method_37063(
                new ClickableTextWidget(
                        versionX,
                        this.field_22790 - 42,
                        VERSION_TEXT, ClickableTextWidget.WidgetStyle.VERSION,
                        (button) -> class_156.method_668().method_670(ESSGUI_URL)
                )
        );
    }

    /**
     * The inherited background is drawn first, because anything painted later lies on top; the
     * line and strip must come after it to stay visible.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        context.method_25292(4, 19, this.field_22790 - 78, class_9848.method_61330(100, -1));
        drawMessagesBackground(context);
    }

    private void drawMessagesBackground(class_332 context) {
        int x = 25;
        int y = iconsY();
        // The strip runs from x 25 to one pixel short of the right edge and is 14 pixels tall,
        // starting at the same iconsY() row as the bulb toggle.
        context.method_25294(x, y, this.field_22789 - 1, y + 14, class_9848.method_61330(120, -16777216)); // x1, y1, x2, y2, color
        // The same 9 by 12 info sprite is drawn at both ends of the strip; starting at y + 1
        // leaves one pixel above and below inside the 14 pixel band. The left copy sits at x 27
        // and the right one 12 pixels in from the right edge.
        Draw.drawTexture(context, class_2960.method_60654(Strings.SPRITES_PATH + "info.png"), x + 2, y + 1, 0, 0, 9, 12, 9, 12);
        Draw.drawTexture(context, class_2960.method_60654(Strings.SPRITES_PATH + "info.png"), this.field_22789 - 12, y + 1, 0, 0, 9, 12, 9, 12);
    }

    private ClickableTextWidget messagesWidget(int y) {
        // The empty starting value never survives, because every branch below assigns message.
        class_2561 message = class_2561.method_43473();
        // The six regular tips are listed in key order; the list is built even when a seasonal
        // branch wins and goes unused then.
        List<class_2561> list = Lists.newArrayList();
        list.add(class_2561.method_43471("screen.main_menu.messages.0"));
        list.add(class_2561.method_43471("screen.main_menu.messages.1"));
        list.add(class_2561.method_43471("screen.main_menu.messages.2"));
        list.add(class_2561.method_43471("screen.main_menu.messages.3"));
        list.add(class_2561.method_43471("screen.main_menu.messages.4"));
        list.add(class_2561.method_43471("screen.main_menu.messages.5"));
        // Seasonal checks run in a fixed order, Halloween before Christmas before New Year, so if
        // more than one date check passed the earlier one would win; only when none passes is a
        // regular tip drawn.
        if (Utils.isHalloween()) {
            message = class_2561.method_43471("screen.main_menu.messages.halloween").method_27692(class_124.field_1065);
        }
        else if (Utils.isChristmas()) {
            message = class_2561.method_43471("screen.main_menu.messages.christmas").method_27692(class_124.field_1077);
        }
        else if (Utils.isNewYear()) {
            message = class_2561.method_43471("screen.main_menu.messages.new_year").method_27692(class_124.field_1064);
        }
        else {
            // nextInt(6) returns 0 to 5 with equal chance, so each regular tip shows on about one
            // in six builds; a fresh Random is made on every call, including each rebuild after a
            // toggle.
            message = list.get(new Random().nextInt(list.size()));
        }
        // The widget shows the version of the text returned by method_27661 with the
        // class_124.field_1062 style applied, while pressAction is given the message variable
        // itself.
        return new ClickableTextWidget(y, message.method_27661().method_27692(class_124.field_1062), ClickableTextWidget.WidgetStyle.DEFAULT, pressAction(message));
    }

    /**
     * Maps the chosen tip to what clicking it does. Adding a seventh tip needs both a new list
     * entry above and a new case here; any extracted character without a case gets an action that
     * does nothing.
     */
    private class_4185.class_4241 pressAction(class_2561 message) {
        // Picks the message index digit out of the text's string form
        String s = message.toString().substring(43, 44);
        class_4185.class_4241 action;
        switch (s) {
            // Tips 0 and 1 both open CustomizeSectionsScreen, differing only in the Section they
            // start on.
            case "0" -> action = (button) -> this.field_22787.method_1507(new CustomizeSectionsScreen(this, Section.CROSSHAIR));
            case "1" -> action = (button) -> this.field_22787.method_1507(new CustomizeSectionsScreen(this, Section.SECTIONS_COLORS));
            case "2" -> action = (button) -> this.field_22787.method_1507(new ItemTooltipsScreen(this));
            // Tips 3 and 4 open web pages through class_156.method_668().method_670 instead of
            // another screen.
            case "3" -> action = (button) -> class_156.method_668().method_670(ESSGUI_URL);
            case "4" -> action = (button) -> class_156.method_668().method_670(PAYPAL_URL);
            case "5" -> action = (button) -> this.field_22787.method_1507(new MiscFeaturesScreen(this));
            // Seasonal messages also pass through this switch, so they get the matching case or
            // this no-op depending on the character at that position.
            default -> action = (button) -> {};
        }
        return action;
    }
}
