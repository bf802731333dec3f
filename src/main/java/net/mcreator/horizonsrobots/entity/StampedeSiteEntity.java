/*
 * Defines a bare Monster that adds no goals, tick hooks or animation of its own. Its only custom
 * behaviour runs at spawn: after the base setup, StampedeSiteOnInitialEntitySpawnProcedure
 * receives the world accessor and the entity. It is built from the registered STAMPEDE_SITE type,
 * and it sends a Forge spawn packet to clients.
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.StampedeSiteOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Goal point of a stampede: the herd robots target it while stampeding. It has no goals of its own
 * and is discarded 90 ticks after it first spawns.
 */
public class StampedeSiteEntity extends Monster {
	public StampedeSiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.STAMPEDE_SITE.get(), world);
	}

	public StampedeSiteEntity(EntityType<StampedeSiteEntity> type, Level world) {
		super(type, world);
		// f_21364_ is 0 here, against 5 to 7 in the robot entities.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// This procedure gets the ServerLevelAccessor itself rather than coordinates. The super
		// result is returned unchanged.
		StampedeSiteOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// f_22279_ is 0 here, while the robot entities use 0.22 to 0.25. The other values are set
		// to fixed numbers the same way.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
