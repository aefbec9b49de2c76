/*
 * Builds and draws the mod's top-level settings screen. method_25426 lays out a row of icon links,
 * shortcut buttons to each section screen, two on/off switches and a row of selection-box colour
 * presets, and method_25394 paints backdrops, a colour preview and version text beneath those
 * widgets. Most buttons open a sub-screen that is constructed with this screen as its parent.
 * Switches and presets write static Config fields and then pass this screen back to method_1507,
 * because field_22763 values and switch states are read from Config only while method_25426 builds
 * the buttons. Leaving through the done button or method_25419 saves Config and hands control to
 * the stored parent.
 */
package zenmelia.essentialgui.gui.screen;

import java.awt.Color;
import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.options.BlockOutlineCustomization;
import zenmelia.essentialgui.gui.screen.options.OptionsMenu;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.vanilla.FurnaceStats;
import zenmelia.essentialgui.gui.screen.vanilla.StatusEffects;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetTextured;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_407;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Keeps no settings of its own: every value it shows or changes lives in static Config fields, so
 * other screens that edit Config see the same state.
 */
public class MainMenu extends class_437 {

    /**
     * Screen handed to method_1507 when this menu is left; it is set once by the constructor and
     * never replaced.
     */
    private class_437 parent;

    /**
     * References kept for the buttons whose field_22763 is set after creation; hudSections and
     * blockOutline also anchor the position of their switch.
     */
    private class_4185 hudSections;
    private class_4185 clientPlayerWorld;
    private class_4185 playerWarningArea;
    private class_4185 pointedBlock;
    private class_4185 pointedEntity;
    private class_4185 playerEquipment;
    private class_4185 biomeWeatherTime;
    private class_4185 advancedItemTooltips;
    private class_4185 blockOutline;

    /**
     * Icon textures for the two ButtonWidgetTextured buttons in the top-right row.
     */
    private class_2960 OPTIONS = new class_2960("essentialgui:textures/gui/options.png");
    private class_2960 WEB = new class_2960("essentialgui:textures/gui/web.png");

    /**
     * Passed as a format argument to every confirm message, so the heading text is kept in one
     * place.
     */
    private String ESSENTIAL_GUI = "§d--§5==[§9Essential§eGUI§5]==§d--";
    /**
     * Each link is opened only from inside a confirm callback, and only when that callback
     * receives true.
     */
    private String PAYPAL_URL = "https://www.paypal.me/exampleauthor";
    private String CURSEFORGE_URL = "https://www.curseforge.com/minecraft/mc-mods/essentialgui";
    private String MODRINTH_URL = "https://modrinth.com/mod/essentialgui";
    private String README_URL = "https://pastebin.com/Ab12Cd34";

    public MainMenu(class_437 parent) {
        super(class_2561.method_43471("screen.main_menu.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {
        // Top-right icon row: each icon sits separator pixels left of the previous one, so with
        // field_22789 = 320 the four icons land at x = 298, 277, 256 and 235.
        int iconsX = field_22789 - 22;
        int iconsY = 6;
        int separator = 21;

        method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8687.method_7854(),
                class_2561.method_43471("screen.main_menu.donate"),
                button -> field_22787.method_1507(
                        new class_407(
                                confirmed -> {
                                    // On a false result no link is opened, but the callback still
                                    // passes this screen back to method_1507 so the user returns
                                    // here either way.
                                    if (confirmed) {
                                        class_156.method_668().method_670(PAYPAL_URL);
                                    }
                                    field_22787.method_1507(this);
                                },
                                class_2561.method_43469("screen.main_menu.donate.message", ESSENTIAL_GUI).getString(), true))));

        method_37063(new ButtonWidgetTextured(iconsX - separator * 1, iconsY, class_2561.method_43471("screen.main_menu.web"), WEB,
                button -> field_22787.method_1507(
                        new class_407(
                                confirmed -> {
                                    // Both store links open from one confirmation, and both are
                                    // also named in the message text so the user sees what will be
                                    // opened.
                                    if (confirmed) {
                                        class_156.method_668().method_670(CURSEFORGE_URL);
                                        class_156.method_668().method_670(MODRINTH_URL);
                                    }
                                    field_22787.method_1507(this);
                                },
                                class_2561.method_43469("screen.main_menu.web.message", ESSENTIAL_GUI, CURSEFORGE_URL, MODRINTH_URL).getString(), true))));

        method_37063(new ButtonWidgetSmall(iconsX - separator * 2, iconsY, class_1802.field_8529.method_7854(),
                class_2561.method_43471("screen.main_menu.readme"),
                button -> field_22787.method_1507(
                        new class_407(
                                confirmed -> {
                                    if (confirmed) {
                                        class_156.method_668().method_670(README_URL);
                                    }
                                    field_22787.method_1507(this);
                                },
                                class_2561.method_43469("screen.main_menu.readme.message", ESSENTIAL_GUI, README_URL).getString(), true))));
        // Options is the only icon that opens a screen directly, with no confirm step.
        method_37063(new ButtonWidgetTextured(iconsX - separator * 3, iconsY, class_2561.method_43471("screen.main_menu.options"), OPTIONS,
                button -> field_22787.method_1507(new OptionsMenu(this))));

        // Rows use field_22790 / 6 as a base plus 24 per row, minus 24; with field_22790 = 240 the
        // base is 40, so this row is at y = 40, the section icons at 64, vanilla at 88, status
        // icons at 112, block outline at 136 and the colour presets at 160.
        hudSections = method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 24 - 24, 170, 20,
                class_2561.method_43471("screen.main_menu.gui_sections"),
                button -> field_22787.method_1507(new HudSections(this))));
        // field_22763 follows the master flag, so the sections button's state matches the switch
        // beside it.
        hudSections.field_22763 = Config.guiSections;
        // The switch is placed 172 pixels right of a 170-wide button, leaving a 2-pixel gap, and 2
        // pixels lower to centre it on the 20-high row.
        method_37063(new ButtonWidgetSwitch(hudSections.method_46426() + 172, hudSections.method_46427() + 2, Config.guiSections, true,
                (button) -> {
                    // Flipping the flag alone would leave the section buttons built from the old
                    // value, so the screen is passed back to method_1507 to run method_25426
                    // again.
                    Config.guiSections = !Config.guiSections;
                    field_22787.method_1507(this);
                }));

        //Client & Player World
        clientPlayerWorld = method_37063(new ButtonWidgetSmall(field_22789 / 2 - 98, field_22790 / 6 + 48 - 24, class_1802.field_8251.method_7854(),
                class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new ClientPlayerWorld(this))));
        // Each section icon needs both the master guiSections flag and its own flag; if
        // guiSections is false every one of the seven icons gets field_22763 false whatever its
        // own flag holds.
        clientPlayerWorld.field_22763 = Config.guiSections && Config.clientPlayerWorld;

        //Player Warning Area
        playerWarningArea = method_37063(new ButtonWidgetSmall(field_22789 / 2 - 76, field_22790 / 6 + 48 - 24, class_1802.field_8788.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new PlayerWarningArea(this))));
        playerWarningArea.field_22763 = Config.guiSections && Config.playerWarningArea;

        //Pointed Block
        pointedBlock = method_37063(new ButtonWidgetSmall(field_22789 / 2 - 54, field_22790 / 6 + 48 - 24, class_1802.field_8583.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new PointedBlock(this))));
        pointedBlock.field_22763 = Config.guiSections && Config.pointedBlock;

        //Pointed Entity
        pointedEntity = method_37063(new ButtonWidgetSmall(field_22789 / 2 - 32, field_22790 / 6 + 48 - 24, class_1802.field_8694.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new PointedEntity(this))));
        pointedEntity.field_22763 = Config.guiSections && Config.pointedEntity;

        //Player Equipment
        playerEquipment = method_37063(new ButtonWidgetSmall(field_22789 / 2 - 10, field_22790 / 6 + 48 - 24, class_1802.field_8106.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new PlayerEquipment(this))));
        playerEquipment.field_22763 = Config.guiSections && Config.playerEquipment;

        //Biome, Weather & Time
        biomeWeatherTime = method_37063(new ButtonWidgetSmall(field_22789 / 2 + 12, field_22790 / 6 + 48 - 24, class_1802.field_8557.method_7854(),
                class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new BiomeWeatherTime(this))));
        biomeWeatherTime.field_22763 = Config.guiSections && Config.biomeWeatherTime;

        //Advanced Item Tooltips
        advancedItemTooltips = method_37063(new ButtonWidgetSmall(field_22789 / 2 + 34, field_22790 / 6 + 48 - 24, class_1802.field_8448.method_7854(),
                class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new AdvancedItemTooltips(this))));
        advancedItemTooltips.field_22763 = Config.guiSections && Config.advancedItemTooltips;

        //Vanilla GUI
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 72 - 24, 200, 20,
                class_2561.method_43471("screen.main_menu.vanilla_gui"),
                button -> field_22787.method_1507(new VanillaHud(this))));

        //Status Effects
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 98, field_22790 / 6 + 96 - 24, class_1802.field_8613.method_7854(),
                class_2561.method_43471("screen.vanilla.status_effects"),
                button -> field_22787.method_1507(new StatusEffects(this))));

        //Furnace Stats
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 76, field_22790 / 6 + 96 - 24, class_1802.field_8732.method_7854(),
                class_2561.method_43471("screen.vanilla.furnace_stats"),
                button -> field_22787.method_1507(new FurnaceStats(this))));

        blockOutline = method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 120 - 24, 170, 20,
                class_2561.method_43471("screen.main_menu.selection_box"),
                button -> field_22787.method_1507(new BlockOutlineCustomization(this))));
        // Same pattern as the sections row: the button and all nine colour presets below follow
        // Config.selectionBox.
        blockOutline.field_22763 = Config.selectionBox;
        method_37063(new ButtonWidgetSwitch(blockOutline.method_46426() + 172, blockOutline.method_46427() + 2, Config.selectionBox, true,
                (button) -> {
                    Config.selectionBox = !Config.selectionBox;
                    field_22787.method_1507(this);
                }));

        //White
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 98, field_22790 / 6 + 144 - 24, class_1802.field_8446.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.white"), button -> {
            // Each preset writes red, green and blue in the 0 to 1 float range and the same 0.75
            // alpha, then passes this screen back so the preview square drawn in method_25394
            // shows the new colour.
            Config.setSelectionBoxRed(1);
            Config.setSelectionBoxGreen(1);
            Config.setSelectionBoxBlue(1);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Orange
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 76, field_22790 / 6 + 144 - 24, class_1802.field_8492.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.orange"), button -> {
            Config.setSelectionBoxRed(1);
            Config.setSelectionBoxGreen(0.627451F);
            Config.setSelectionBoxBlue(0);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Magenta
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 54, field_22790 / 6 + 144 - 24, class_1802.field_8669.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.magenta"), button -> {
            Config.setSelectionBoxRed(1);
            Config.setSelectionBoxGreen(0);
            Config.setSelectionBoxBlue(1);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Cyan
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 32, field_22790 / 6 + 144 - 24, class_1802.field_8632.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.cyan"), button -> {
            Config.setSelectionBoxRed(0);
            Config.setSelectionBoxGreen(0.74509805F);
            Config.setSelectionBoxBlue(0.74509805F);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Lime
        method_37063(new ButtonWidgetSmall(field_22789 / 2 - 10, field_22790 / 6 + 144 - 24, class_1802.field_8131.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.lime"), button -> {
            Config.setSelectionBoxRed(0);
            Config.setSelectionBoxGreen(1);
            Config.setSelectionBoxBlue(0);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Pink
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 12, field_22790 / 6 + 144 - 24, class_1802.field_8330.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.pink"), button -> {
            Config.setSelectionBoxRed(1);
            Config.setSelectionBoxGreen(0.33333334F);
            Config.setSelectionBoxBlue(1);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Blue
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 34, field_22790 / 6 + 144 - 24, class_1802.field_8345.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.blue"), button -> {
            Config.setSelectionBoxRed(0);
            Config.setSelectionBoxGreen(0);
            Config.setSelectionBoxBlue(1);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Red
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 56, field_22790 / 6 + 144 - 24, class_1802.field_8264.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.red"), button -> {
            // Only the red preset uses a red component below 1; the other presets mix components
            // of 0, 1 or a fraction.
            Config.setSelectionBoxRed(0.6745098F);
            Config.setSelectionBoxGreen(0);
            Config.setSelectionBoxBlue(0);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Black
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 78, field_22790 / 6 + 144 - 24, class_1802.field_8226.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.black"), button -> {
            Config.setSelectionBoxRed(0);
            Config.setSelectionBoxGreen(0);
            Config.setSelectionBoxBlue(0);
            Config.setSelectionBoxAlpha(0.75F);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        //Default
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 99, field_22790 / 6 + 144 - 24, class_1802.field_8270.method_7854(),
                class_2561.method_43471("screen.main_menu.block_outline.default"), button -> {
            // The default button calls resetSelectionBox instead of setting four values; if that
            // throws FileNotFoundException the trace is printed and the screen is still passed
            // back, showing whatever Config then holds.
            try {
                Config.resetSelectionBox();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;

        // Unlike the other rows this y has no minus 24, which leaves a gap of one empty row
        // between the colour presets and the done button.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 168, 200, 20,
                class_2561.method_43471("screen.done"),
                button -> {
                    try {
                        // Config is saved before control returns to the parent; a
                        // FileNotFoundException is only printed, so the menu still closes even
                        // when saving fails.
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    field_22787.method_1507(parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Drawing order matters: background first, then the rectangles and text, and the widgets
        // last through the super call, so buttons are painted over the backdrops.
        method_25420(matrixStack); // renderBackground
        // Starts at x = -1 with width field_22789 + 1, so the bar reaches from the left edge to x
        // = field_22789 and sits behind the title at y = 12 and the two text lines at y = 7 and
        // 18.
        Draw.drawCustomRectangle(matrixStack, -1, 4, field_22789 + 1, 23);
        method_27534(matrixStack, field_22793, field_22785, field_22789 / 2, 12, 0xFFFFFF);

        // Backdrop behind the seven section icons: it starts 2 pixels above that row and 2 pixels
        // left of the first icon at field_22789 / 2 - 98.
        Draw.drawCustomRectangle(matrixStack, field_22789 / 2 - 100, field_22790 / 6 + 46 - 24, 199, 23);
        Draw.drawCustomRectangle(matrixStack, field_22789 / 2 - 100, field_22790 / 6 + 94 - 24, 199, 23);
        // This backdrop is 220 wide to reach the last preset at field_22789 / 2 + 99; the preview
        // drawn next sits at x = field_22789 / 2 + 101 on the block outline row, right of its
        // switch, and is filled with the current Config colour, and the four-float Color
        // constructor throws IllegalArgumentException if any component is outside 0 to 1.
        Draw.drawCustomRectangle(matrixStack, field_22789 / 2 - 100, field_22790 / 6 + 142 - 24, 220, 23);
        // Preview of the current selection box colour
        Draw.drawCustomRectangle(matrixStack, field_22789 / 2 + 101, field_22790 / 6 + 120 - 24, 19, 19, new Color(Config.getSelectionBoxRed(), Config.getSelectionBoxGreen(), Config.getSelectionBoxBlue(), Config.getSelectionBoxAlpha()).getRGB());

        // Version and build strings are joined with no separator, so any spacing must already be
        // in Strings.build.
        method_25303(matrixStack, field_22793, Strings.version + Strings.build, 4, 7, 0xFFFFFF);
        method_25303(matrixStack, field_22793, Strings.copyright, 4, 18, 0xFFFFFF);

        // Small heart icon shown only for one specific player account
        if (field_22787.method_1548().method_44717().toString().equals("00000000-0000-4000-8000-000000000000")) {
            int x = 1;
            int y = field_22790 - 10;
            int scale = 1;
            // A 19-pixel corner box at the bottom left acts as the hover zone; with scale 2, y
            // becomes field_22790 - 19 and the tooltip is drawn 13 right and 16 below the icon,
            // while the unhovered case keeps y = field_22790 - 10, which matches the same formula
            // with scale 1.
            if (mouseX <= 19 && mouseY >= field_22790 - 19) {
                scale = 2;
                y = field_22790 - (9 * scale + 1);
                Draw.drawTooltip(matrixStack, class_2561.method_43470("¡te quiero bonica!").method_27692(class_124.field_1076), x + 13, y + 16);
            }
            // Drawn in both cases, only at the scale and y chosen above.
            Draw.drawIconHealthScalable(x, y, scale);
        }
        // Called last so the widgets appear on top of everything drawn earlier in this method.
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks); //renderWidgets
    }

    @Override
    public void method_25419() {
        try {
            // Same save-then-return steps as the done button, so closing the screen by other means
            // does not lose changes.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }

}
