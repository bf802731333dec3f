/*
 * Defines a hostile robot mob whose targeting, movement goals, damage handling, death, kills and
 * updates are mostly handed to external procedure classes, while its own state lives in synced
 * entity data that is written to and read back from NBT. Each wrapped goal asks the same procedure
 * both before starting and while running, so a procedure that returns false both blocks the goal
 * and cancels it once active. The update override runs the superclass logic, then two procedures,
 * then m_6210_. Two GeckoLib controllers read the unsynced animationprocedure field: movement
 * loops gait clips only while it is "empty", and procedure plays the named clip once before
 * resetting the field to "empty".
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.CombatingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.GrazerAttacksProcedure;
import net.mcreator.horizonsrobots.procedures.NoWanderInBattleProcedure;
import net.mcreator.horizonsrobots.procedures.RobotsExistsProcedure;
import net.mcreator.horizonsrobots.procedures.RobotPerishsProcedure;
import net.mcreator.horizonsrobots.procedures.SmallRobotHurtProcedure;
import net.mcreator.horizonsrobots.procedures.StampedingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.StriderThisEntityKillsAnotherOneProcedure;
import net.mcreator.horizonsrobots.procedures.WatcherOnInitialEntitySpawnProcedure;
import net.mcreator.horizonsrobots.procedures.WhileChargingProcedure;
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
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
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
 * Robot mob driven by GeckoLib animations, with synced flags saved with the entity and two
 * animation controllers. The "movement" controller loops gait clips; the "procedure" controller
 * plays one-shot clips named in animationprocedure.
 */
public class LancehornEntity extends Monster implements GeoEntity {
	/**
	 * Each key is registered against this class, so it takes an id after its superclasses' keys.
	 * SHOOT and ANIMATION get defaults in m_8097_ but are not written to NBT, so they return to
	 * those defaults after a reload.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Holds a texture name, starting as "grazer_texture" and saved under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * The one integer key; it starts at 0 and is saved under "Datadominance".
	 */
	public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData.m_135353_(LancehornEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * The per-instance GeckoLib cache, handed back unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * A plain field, not synced data. Putting a clip name here makes the procedure controller play
	 * that clip once and silences the movement controller; "empty" is the idle value that both
	 * predicates test for.
	 */
	public String animationprocedure = "empty";

	/**
	 * Used when the entity arrives through the Forge spawn packet; it looks up the registered type
	 * and hands off to the main constructor.
	 */
	public LancehornEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.LANCEHORN.get(), world);
	}

	public LancehornEntity(EntityType<LancehornEntity> type, Level world) {
		super(type, world);
		f_21364_ = 7;
		m_21557_(false);
		m_274367_(1.2f);
		m_21530_();
	}

	/**
	 * Calls super first so the superclass keys exist, then gives all eight keys of this class
	 * their starting values; the NBT load below only overwrites those that are present in the
	 * compound.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "grazer_texture");
		this.f_19804_.m_135372_(DATA_Metalburned, false);
		this.f_19804_.m_135372_(DATA_Flee, false);
		this.f_19804_.m_135372_(DATA_dominance, 0);
		this.f_19804_.m_135372_(DATA_Combating, false);
		this.f_19804_.m_135372_(DATA_Stampede, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Returns 1.8 for every pose and size, so this value does not follow changes in dimensions.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.8f;
	}

	/**
	 * Uses the Forge spawning packet so that the client builds this entity through the packet
	 * constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The first two goals go into f_21346_ and the rest into f_21345_; within a selector, a lower
	 * number takes precedence.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Targets the nearest StampedeSiteEntity at priority 1, but only while
		// StampedingCheckProcedure allows it; the same check also ends the goal once it stops
		// holding.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<StampedeSiteEntity>(this, StampedeSiteEntity.class, false, true) {
			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Targets the nearest Player at priority 2 while CombatingCheckProcedure returns true, so
		// a StampedeSiteEntity target at priority 1 can take precedence over a player.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		// Melee chase at speed modifier 2.2, gated by the same stampeding check as the priority 1
		// target goal.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ value squared plus the target's m_20205_ value. For
				// example, 1.5 and 0.6 give 2.25 + 0.6 = 2.85. Goal 4 uses the same formula.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// A second melee goal with the same speed and reach, this one gated by
		// WhileChargingProcedure; at priority 4 it gives way to goal 3 when both could run.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && WhileChargingProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && WhileChargingProcedure.execute(entity);
			}
		});
		// Eating and the stroll below both require NoWanderInBattleProcedure to return true, both
		// before starting and while running.
		this.f_21345_.m_25352_(5, new EatBlockGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		// Wanders at speed modifier 1, under the same gate as the eating goal.
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LancehornEntity.this.m_20185_();
				double y = LancehornEntity.this.m_20186_();
				double z = LancehornEntity.this.m_20189_();
				Entity entity = LancehornEntity.this;
				Level world = LancehornEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		// Has no gate, so the mob can look around at any time no higher-priority goal excludes it.
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Answers false whatever the distance to the closest player is.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Looks up the sound by id in the Forge registry on every call rather than caching it.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:grazeridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		// This id has no namespace, so ResourceLocation places it under the default "minecraft"
		// namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	/**
	 * The procedure runs on every incoming hit, including the ones rejected below. Hits from a
	 * ThrownPotion or an AreaEffectCloud, and hits of the two listed damage types, return false
	 * without reaching super, so they change no health.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		SmallRobotHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
		if (source.m_7640_()instanceof ThrownPotion || source.m_7640_()instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * Super runs first, so the procedure sees the entity after the standard death handling.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		RobotPerishsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Lets super finish spawn setup before the procedure adjusts the entity, and returns super's
	 * group data unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * These NBT key names differ from the accessor names and must match the ones read in m_7378_
	 * exactly, or the values will not survive a save.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataMetalburned", this.f_19804_.m_135370_(DATA_Metalburned));
		compound.m_128379_("DataFlee", this.f_19804_.m_135370_(DATA_Flee));
		compound.m_128405_("Datadominance", this.f_19804_.m_135370_(DATA_dominance));
		compound.m_128379_("DataCombating", this.f_19804_.m_135370_(DATA_Combating));
		compound.m_128379_("DataStampede", this.f_19804_.m_135370_(DATA_Stampede));
	}

	/**
	 * Each key is read only if present, so a compound that lacks one leaves the default from
	 * m_8097_ in place.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataMetalburned"))
			this.f_19804_.m_135381_(DATA_Metalburned, compound.m_128471_("DataMetalburned"));
		if (compound.m_128441_("DataFlee"))
			this.f_19804_.m_135381_(DATA_Flee, compound.m_128471_("DataFlee"));
		if (compound.m_128441_("Datadominance"))
			this.f_19804_.m_135381_(DATA_dominance, compound.m_128451_("Datadominance"));
		if (compound.m_128441_("DataCombating"))
			this.f_19804_.m_135381_(DATA_Combating, compound.m_128471_("DataCombating"));
		if (compound.m_128441_("DataStampede"))
			this.f_19804_.m_135381_(DATA_Stampede, compound.m_128471_("DataStampede"));
	}

	/**
	 * The procedure receives only the world and this mob's position, not the entity that was
	 * killed.
	 */
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		StriderThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * Order matters: super runs first, then RobotsExistsProcedure, then GrazerAttacksProcedure, so
	 * the attack procedure sees any changes made by the first, and m_6210_ comes last.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		RobotsExistsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		GrazerAttacksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	public static void init() {}

	/**
	 * Starts from the Mob base attribute set and overrides six values; createAttributes must be
	 * registered for this entity type for these values to apply.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 48);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Gives way entirely while a procedure clip is named. Otherwise m_20142_ picks Run; a mob that
	 * is not moving, with limb swing strictly between -0.15 and 0.15, gets Idle; anything else
	 * gets Walk. For example, a still mob with swing 0.1 idles, one with swing 0.3 walks.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_20142_()) {
				if (this.m_20142_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("Idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
		}
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous call, used to detect when animationprocedure changes to a
	 * new name.
	 */
	String prevAnim = "empty";

	/**
	 * Trace for "Attack" set while prevAnim is "empty": the name differs, so the controller resets
	 * and starts "Attack", and prevAnim becomes "Attack". Later calls with the clip still running
	 * match neither branch and return CONTINUE. Once the clip finishes, the STOPPED clause fires,
	 * the field is cleared to "empty", and the next call returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// Resets only on a name change, so a new clip named mid-playback starts from its
			// beginning instead of blending into the old one.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Still stopped right after setAnimation means the clip has already played out, so the
			// request is cleared and the controller is reset for the next one.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Death animation timer. After 20 ticks the body is removed and its experience is
		// dropped, exactly once, because the counter only ever passes 20 one time.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(LancehornEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION string, which is separate from animationprocedure, the field the
	 * controllers act on.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 6-tick transition. The movement controller stops while a
		// procedure clip is named, so the two never drive the model at the same time.
		data.add(new AnimationController(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
