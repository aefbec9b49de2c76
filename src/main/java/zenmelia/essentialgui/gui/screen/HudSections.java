/*
 * Shows a settings menu of seven HUD sections. Each section has a button that opens its own
 * settings screen and a switch beside it that flips that section's Config flag. A button's
 * field_22763 follows its flag, and every switch reopens this screen so both widgets are rebuilt
 * from the new value. Switches change Config only in memory; the Done button and closing the
 * screen save the config and return to the parent.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class HudSections extends class_437 {

	/**
	 * The screen returned to by Done or by closing.
	 */
	private class_437 parent;
	/**
	 * Section buttons are kept so each switch can be placed relative to its button's position.
	 */
	private class_4185 clientPlayerWorld;
	private class_4185 playerWarningArea;
	private class_4185 pointedBlock;
	private class_4185 pointedEntity;
	private class_4185 playerEquipment;
	private class_4185 biomeWeatherTime;
	private class_4185 advancedItemTooltips;

	public HudSections(class_437 parent) {
		super(class_2561.method_43471("screen.gui_sections.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		/* Client World Player Screen */
		this.clientPlayerWorld = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24,
				class_2561.method_43471("screen.gui_sections.client-player-world"), button -> field_22787.method_1507(new ClientPlayerWorld(this))));
		// Ties the section button's field_22763 to the section's Config flag.
		clientPlayerWorld.field_22763 = Config.clientPlayerWorld;
		// Left-column switches sit 28 pixels left of their button and 2 pixels lower.
		this.method_37063(new ButtonWidgetSwitch(clientPlayerWorld.method_46426() - 28, clientPlayerWorld.method_46427() + 2,
				Config.clientPlayerWorld, true, button -> {
					// Flips the flag in memory only; it is not saved until Done or close.
					Config.clientPlayerWorld = !Config.clientPlayerWorld;
					// Reopening rebuilds the widgets, so this section's button and switch reflect
					// the flipped flag.
					field_22787.method_1507(this);
				}));

		/* Player Warning Area Screen */
		this.playerWarningArea = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24,
				class_2561.method_43471("screen.gui_sections.player_warning_area"), button -> field_22787.method_1507(new PlayerWarningArea(this))));
		playerWarningArea.field_22763 = Config.playerWarningArea;
		// Right-column switches sit 152 pixels to the right of their button.
		this.method_37063(new ButtonWidgetSwitch(playerWarningArea.method_46426() + 152, playerWarningArea.method_46427() + 2, Config.playerWarningArea, true,
				button -> {
					Config.playerWarningArea = !Config.playerWarningArea;
					field_22787.method_1507(this);
				}));

		/* Pointed Block Screen */
		this.pointedBlock = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24,
				class_2561.method_43471("screen.gui_sections.pointed_block"), button -> field_22787.method_1507(new PointedBlock(this))));
		pointedBlock.field_22763 = Config.pointedBlock;
		this.method_37063(new ButtonWidgetSwitch(pointedBlock.method_46426() - 28, pointedBlock.method_46427() + 2, Config.pointedBlock,
				true, button -> {
					Config.pointedBlock = !Config.pointedBlock;
					field_22787.method_1507(this);
				}));

		/* Pointed Entity Screen */
		this.pointedEntity = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24,
				class_2561.method_43471("screen.gui_sections.pointed_entity"), button -> field_22787.method_1507(new PointedEntity(this))));
		pointedEntity.field_22763 = Config.pointedEntity;
		this.method_37063(new ButtonWidgetSwitch(pointedEntity.method_46426() + 152, pointedEntity.method_46427() + 2, Config.pointedEntity,
				true, button -> {
					Config.pointedEntity = !Config.pointedEntity;
					field_22787.method_1507(this);
				}));

		/* Player Equipment Screen */
		this.playerEquipment = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24,
				class_2561.method_43471("screen.gui_sections.player_equipment"), button -> field_22787.method_1507(new PlayerEquipment(this))));
		playerEquipment.field_22763 = Config.playerEquipment;
		this.method_37063(new ButtonWidgetSwitch(playerEquipment.method_46426() - 28, playerEquipment.method_46427() + 2,
				Config.playerEquipment, true, button -> {
					Config.playerEquipment = !Config.playerEquipment;
					field_22787.method_1507(this);
				}));

		/* Biome-Weather-Time HUD */
		this.biomeWeatherTime = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24,
				class_2561.method_43471("screen.gui_sections.biome-weather-time"), button -> field_22787.method_1507(new BiomeWeatherTime(this))));
		biomeWeatherTime.field_22763 = Config.biomeWeatherTime;
		this.method_37063(new ButtonWidgetSwitch(biomeWeatherTime.method_46426() + 152, biomeWeatherTime.method_46427() + 2, Config.biomeWeatherTime,
				true, button -> {
					Config.biomeWeatherTime = !Config.biomeWeatherTime;
					field_22787.method_1507(this);
				}));

		/* Advanced Tooltips Screen */
		this.advancedItemTooltips = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24,
				class_2561.method_43471("screen.gui_sections.advanced_tooltips"), button -> field_22787.method_1507(new AdvancedItemTooltips(this))));
		advancedItemTooltips.field_22763 = Config.advancedItemTooltips;
		this.method_37063(new ButtonWidgetSwitch(advancedItemTooltips.method_46426() - 28, advancedItemTooltips.method_46427() + 2,
				Config.advancedItemTooltips, true, button -> {
					Config.advancedItemTooltips = !Config.advancedItemTooltips;
					field_22787.method_1507(this);
				}));

		/* Done Button */
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
			// A failed save only prints the stack trace and still returns to the parent, so the
			// toggles stay in memory unsaved.
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			field_22787.method_1507(this.parent);
		}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		this.method_25420(matrices);
		Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
		method_27534(matrices, this.field_22793, this.field_22785, field_22789 / 2, 12, 0xFFFFFF);
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}

	@Override
	public void method_25419() {
		// Closing the screen saves and returns to the parent just like Done, so leaving without
		// pressing Done also keeps the changes.
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.field_22787.method_1507(this.parent);
	}
}
