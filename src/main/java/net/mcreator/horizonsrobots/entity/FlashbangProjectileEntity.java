/*
 * Thrown projectile and ItemSupplier that, after an entity hit or a block hit, lets the superclass
 * handle the hit and then calls flash(). flash acts only on a server level. There it spawns one
 * FLASH_BANG_FLASH particle, applies the effect to living entities in a box around the projectile
 * and removes the projectile. m_8119_ separately removes it once f_36703_ is set, and the static
 * shoot helper creates, aims and adds one to the level.
 */
package net.mcreator.horizonsrobots.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Thrown flashbang: where it lands it flashes and gives FLASHBANGED to every living entity within
 * 6 blocks.
 */
public class FlashbangProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built when the class is loaded, so the FLASHBANG item must be registered before that. The
	 * same stack is returned from both m_7846_ and m_7941_.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(HorizonsRobotsModItems.FLASHBANG.get());

	public FlashbangProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(HorizonsRobotsModEntities.FLASHBANG_PROJECTILE.get(), world);
	}

	public FlashbangProjectileEntity(EntityType<? extends FlashbangProjectileEntity> type, Level world) {
		super(type, world);
	}

	public FlashbangProjectileEntity(EntityType<? extends FlashbangProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public FlashbangProjectileEntity(EntityType<? extends FlashbangProjectileEntity> type, LivingEntity entity, Level world) {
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
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// super runs first, so the base entity-hit handling finishes before flash can remove the
		// projectile.
		this.flash();
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Same order for block hits: base handling first, then the flash.
		this.flash();
	}

	// The flash, then FLASHBANGED (200 ticks) to every living entity near; then it is gone.
	private void flash() {
		// On a non-server level nothing happens here, including no removal.
		if (this.m_9236_() instanceof ServerLevel _level) {
			double x = this.m_20185_();
			double y = this.m_20186_();
			double z = this.m_20189_();
			// Count 1 with zero offsets and zero speed puts a single particle exactly at the
			// projectile's position.
			_level.m_8767_(HorizonsRobotsModParticleTypes.FLASH_BANG_FLASH.get(), x, y, z, 1, 0, 0, 0, 0);
			// The box extends 6 along each axis, a 12-block cube rather than a sphere. An entity
			// offset by (6, 6, 6), about 10.4 blocks away, still counts. AABB orders the corners
			// itself, so passing the high corner first works. The filter accepts all, so the
			// shooter is included when inside the box.
			for (LivingEntity entityiterator : _level.m_6443_(LivingEntity.class, new AABB(x + 6, y + 6, z + 6, x - 6, y - 6, z - 6), e -> true))
				entityiterator.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.FLASHBANGED.get(), 200, 0, false, false), this.m_19749_());
			// Removed after the loop, so every entity found gets the effect first.
			this.m_146870_();
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_(), so removal happens in the same call that sets f_36703_.
		if (this.f_36703_)
			this.m_146870_();
	}

	// Spawned at the shooter's eyes and sent along its look.
	public static FlashbangProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		FlashbangProjectileEntity entityarrow = new FlashbangProjectileEntity(HorizonsRobotsModEntities.FLASHBANG_PROJECTILE.get(), entity, world);
		// power * 2 is the speed argument: power 1.0 gives 2.0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Added to the level only once damage and knockback are set.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
