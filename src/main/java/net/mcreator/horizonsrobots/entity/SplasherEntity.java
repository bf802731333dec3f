/*
 * Defines a GeckoLib-animated Monster whose behaviour is split between vanilla goals and procedure
 * calls. The goals target players, melee when WaterBotCheckerProcedure allows, stroll and look
 * around, while each tick hands the position and the entity to RobotsExistsProcedure and then
 * SplasherAttacksProcedure. The hurt, death, spawn and kill hooks each forward to a procedure, and
 * hurt refuses potion, effect-cloud and two damage types after its procedure has run. ANIMATION
 * and TEXTURE are synced strings, and TEXTURE is also kept in NBT. One-shot animations are
 * requested through animationprocedure, which the procedure controller plays and resets while the
 * movement controller stands down.
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.RobotPerishsProcedure;
import net.mcreator.horizonsrobots.procedures.RobotsExistsProcedure;
import net.mcreator.horizonsrobots.procedures.SmallRobotHurtProcedure;
import net.mcreator.horizonsrobots.procedures.SplasherAttacksProcedure;
import net.mcreator.horizonsrobots.procedures.StriderThisEntityKillsAnotherOneProcedure;
import net.mcreator.horizonsrobots.procedures.WatcherOnInitialEntitySpawnProcedure;
import net.mcreator.horizonsrobots.procedures.WaterBotCheckerProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Splasher robot: purge balls, beams and tail moves come from SplasherAttacksProcedure; it melees
 * only as WaterBotCheckerProcedure allows.
 */
public class SplasherEntity extends Monster implements GeoEntity {
	/**
	 * Synced String entry that starts as "undefined", is written by setAnimation and is read by
	 * getSyncedAnimation. It is separate from animationprocedure, which is the field both
	 * animation predicates actually read.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SplasherEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced texture name: its default "splasher_texture" is set in m_8097_, and it is saved and
	 * loaded under the NBT key "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SplasherEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Per-instance GeckoLib cache, handed back by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Plain field that is not synced and is shared by both predicates. "empty" means no one-shot
	 * is requested, so the movement controller animates; any other value is played once by
	 * procedurePredicate and then set back to "empty".
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet and builds the entity from the registered SPLASHER type.
	 */
	public SplasherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.SPLASHER.get(), world);
	}

	public SplasherEntity(EntityType<SplasherEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(1.2f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The entries are registered here, after super, with their defaults; setTexture,
		// getTexture, setAnimation and getSyncedAnimation all read or write these same entries.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "splasher_texture");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower priority numbers win: melee at 2 outranks strolling at 3 and looking at 4.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, false));
		// Melee only while the target is in water or the splasher is out of it.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				// Gating both overrides means the water check can end a melee already under way,
				// and not only prevent a new one from starting.
				return super.m_8036_() && WaterBotCheckerProcedure.execute(SplasherEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && WaterBotCheckerProcedure.execute(SplasherEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever distance is passed in.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up in the Forge registry by id on every call; nothing is cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:splasheridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		// This id has no namespace, so ResourceLocation places it in the "minecraft" namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs before the checks below, so the procedure sees every hit, including those this
		// method then refuses. It receives the source's m_7639_() entity, which need not be the
		// m_7640_() entity tested next.
		SmallRobotHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
		// Returning false skips super, so splash potions and lingering clouds apply no damage.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		// Two damage types are refused in the same way.
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		// Only damage that passes all three checks reaches the base handling, whose result is
		// returned.
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after super, so the procedure acts once the base death handling has finished.
		RobotPerishsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The procedure runs after super, and the group data from super is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saves the synced texture so that it survives a reload.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Checking for the key first means a tag without "Texture" keeps the default set in
		// m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Only the position reaches the procedure; the killed entity, the score and the source are
		// not passed on.
		StriderThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Both procedures run every tick after super, and RobotsExistsProcedure always comes
		// before SplasherAttacksProcedure within a tick.
		RobotsExistsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		SplasherAttacksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base builder; each m_22268_ call returns the builder, so the
		// reassignments chain onto one set of values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 36);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		// Attack damage stays 0: the attack procedures add it to their own base damage.
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk, Run and Idle loop only while no procedure animation is requested.
		if (animationprocedure.equals("empty")) {
			// Counts as moving if GeckoLib reports movement or if the limb swing lies outside
			// (-0.15, 0.15). For example, a swing of 0.2 gives Walk and a still 0.1 gives Idle,
			// but any m_20142_() true picks Run instead.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) && !this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Idle"));
		}
		// Returning STOP leaves the procedure controller to animate alone.
		return PlayState.STOP;
	}

	/**
	 * Last name seen by procedurePredicate; comparing against it tells a fresh request apart from
	 * one already playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays the one-shot named in animationprocedure, then sets it back to "empty".
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Clearing the name here hands control back to movementPredicate on its next
				// evaluation.
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Records the current name, which is "empty" if it was just cleared above.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Removed 20 ticks after death.
		++this.f_20919_;
		// The == test fires once, on the 20th call, which then calls m_142687_ with KILLED
		// followed by m_21226_.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 6-tick transition. movementPredicate stops whenever a one-shot is
		// named, and procedurePredicate stops once the name is back to "empty", so the two take
		// turns.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
