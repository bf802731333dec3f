/*
 * Arrow-based projectile and ItemSupplier. Each m_8119_ call runs the superclass step, then
 * PurgeBallExistProcedure with its level, fresh coordinates, m_19749_ value and itself, then
 * removes the ball once f_36703_ is set. The static shoot helper creates, aims, configures and
 * adds a ball. The SpawnEntity constructor rebuilds one from the Forge message that m_5654_
 * produces.
 */
package net.mcreator.horizonsrobots.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.PurgeBallExistProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Purge ball fired by the splasher; its flying-tick procedure hits those it passes.
 */
public class PurgeBallEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * m_7846_ and m_7941_ return this same shared stack, so changing it would affect every ball.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public PurgeBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The type is taken from the PURGE_BALL registry entry, which must be registered before
		// spawn messages are handled.
		super(HorizonsRobotsModEntities.PURGE_BALL.get(), world);
	}

	public PurgeBallEntity(EntityType<? extends PurgeBallEntity> type, Level world) {
		super(type, world);
	}

	public PurgeBallEntity(EntityType<? extends PurgeBallEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public PurgeBallEntity(EntityType<? extends PurgeBallEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Reads coordinates after super.m_8119_(), and runs even on the call that sets f_36703_,
		// just before removal.
		PurgeBallExistProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	// Spawned at the shooter's eyes and sent along its look.
	public static PurgeBallEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		PurgeBallEntity entityarrow = new PurgeBallEntity(HorizonsRobotsModEntities.PURGE_BALL.get(), entity, world);
		// Speed is power * 2: power 2.0 gives 4.0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The ball enters the level only after damage and knockback are set.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
