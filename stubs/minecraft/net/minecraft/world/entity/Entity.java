// Stand-in for Minecraft's entity (net.minecraft.world.entity.Entity): type, position, rotation, name, vehicle and air set by the host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	public UUID uuid = UUID.randomUUID();
	private double x, y, z;
	/** Position at the previous tick. */
	public double xo, yo, zo;
	private float yRot, xRot;
	public int tickCount;
	private Component customName;
	private Entity vehicle;
	public final List<Entity> passengers = new ArrayList<>();
	private int airSupply = 300;
	private int ticksFrozen;
	public boolean underWater;
	public float bbHeight = 1.8F;
	/** The item the game picks for this entity (its spawn egg, or its own item); null for none. */
	public ItemStack pickResult;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public UUID getUUID() {
		return uuid;
	}

	/** Moves the entity; the previous position becomes xo/yo/zo. */
	public void setPos(double x, double y, double z) {
		// Unlike the game's setPos, which leaves the old position alone until the next tick, this
		// shifts the current position into xo, yo and zo.
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return new BlockPos(getBlockX(), getBlockY(), getBlockZ());
	}

	public int getBlockX() {
		return Mth.floor(x);
	}

	public int getBlockY() {
		return Mth.floor(y);
	}

	public int getBlockZ() {
		return Mth.floor(z);
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/** The horizontal direction the entity faces, from its yaw (0 = south, 90 = west). */
	public Direction getDirection() {
		Direction[] byYaw = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return byYaw[Mth.floor(yRot / 90.0F + 0.5F) & 3];
	}

	public float getBbHeight() {
		return bbHeight;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		// Returns the bare name, without the team formatting, hover event and insertion the game
		// adds.
		return getName();
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(Component name) {
		this.customName = name;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public List<Entity> getPassengers() {
		return passengers;
	}

	/** Seats this entity on the vehicle. */
	public boolean startRiding(Entity vehicle) {
		// Always seats the entity and returns true, with none of the game's ride checks, and never
		// leaves a previous vehicle's passenger list.
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public ItemStack getPickResult() {
		return pickResult;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public boolean isUnderWater() {
		return underWater;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean invisible;

	public boolean isInvisible() {
		return invisible;
	}
}
