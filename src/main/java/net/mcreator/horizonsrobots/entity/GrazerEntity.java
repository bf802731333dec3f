/*
 * Defines a hostile robot mob that keeps its state in synced entity data, gates its AI goals
 * through external procedures and animates through two GeckoLib controllers. Each target and
 * movement goal pairs the standard goal test with a procedure call on this entity, both when
 * starting and when continuing, so the procedures decide when stampeding, combat, charging,
 * grazing and wandering are allowed. Damage, death, spawn setup, kills and the base update hook
 * each pass the entity or its coordinates to a procedure. The texture, four flags and an integer
 * are written to and read back from saved tags under fixed keys. The animationprocedure string is
 * shared by both animation predicates: while it holds "empty" the movement controller loops walk,
 * run or idle, and otherwise the procedure controller plays the named animation once and then
 * clears it.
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

public class GrazerEntity extends Monster implements GeoEntity {
	/**
	 * Synced values are registered against this class, and their starting values are set in
	 * m_8097_. Only TEXTURE and the DATA_ entries are saved with the entity, so a reloaded entity
	 * has SHOOT and ANIMATION back at their registered defaults.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData.m_135353_(GrazerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * GeckoLib animation cache for this instance, returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation requested for the procedure controller, where "empty" means
	 * none is requested. It is a plain field, separate from the synced ANIMATION value, and both
	 * animation predicates read it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet path: the packet contents are not read, and the entity is built from the
	 * registered GRAZER type.
	 */
	public GrazerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.GRAZER.get(), world);
	}

	public GrazerEntity(EntityType<GrazerEntity> type, Level world) {
		super(type, world);
		// Sets the experience reward to 7. The later calls keep the AI on (the false
		// flag), set the step height to 1.2 blocks, and make the mob persistent.
		f_21364_ = 7;
		m_21557_(false);
		m_274367_(1.2f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each default here is what a fresh entity holds until a procedure or a loaded tag changes
		// it. For example, dominance starts at 0 and the texture at grazer_texture.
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

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// Eye height is 1.8 for every pose and size.
		return 1.8f;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 target goal: the nearest StampedeSiteEntity, without requiring line of sight
		// but requiring a reachable path. It holds only while StampedingCheckProcedure agrees, so
		// when the procedure returns false the goal stops even if a site is still in range.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, StampedeSiteEntity.class, false, true) {
			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(GrazerEntity.this);
			}
		});
		// Players become targets at priority 2 only while CombatingCheckProcedure passes. Unlike
		// the site goal, this one requires sight but not reachability.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(GrazerEntity.this);
			}
		});
		// Two melee goals share speed 2.2 and the same reach rule and differ only in their gate.
		// Priority 3 runs under the stampede check and priority 4 while charging; where both could
		// run, the lower number wins.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the grazer's width squared plus the target's width. For example, widths
				// of 1.4 and 0.6 give 1.96 + 0.6 = 2.56.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(GrazerEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && WhileChargingProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && WhileChargingProcedure.execute(GrazerEntity.this);
			}
		});
		// Eating at priority 5 and strolling at priority 6 both depend on
		// NoWanderInBattleProcedure, so one false result from it halts grazing and wandering
		// together.
		this.f_21345_.m_25352_(5, new EatBlockGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(GrazerEntity.this);
			}
		});
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(GrazerEntity.this);
			}

			@Override
			public boolean m_8045_() {
				double x = GrazerEntity.this.m_20185_();
				double y = GrazerEntity.this.m_20186_();
				double z = GrazerEntity.this.m_20189_();
				Level world = GrazerEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(GrazerEntity.this);
			}
		});
		// Looking around is the one movement goal without a procedure gate.
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, so distance from the nearest player never makes this
		// mob eligible for removal.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up in the Forge registry on each call rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:grazeridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		// This location has no namespace, so it resolves in the default minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		// The hurt procedure runs before any filtering, so it sees every incoming hit along with
		// the causing entity, including hits that are rejected below. Hits delivered by a thrown
		// potion or an area effect cloud, and the two listed damage types, return false without
		// reaching the superclass.
		SmallRobotHurtProcedure.execute(world, x, y, z, this, source.m_7639_());
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Superclass death handling finishes before the perish procedure receives the death
		// position.
		super.m_6667_(source);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		RobotPerishsProcedure.execute(world, x, y, z, this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged, and the procedure receives only
		// this entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Key names here must match those read in m_7378_. The dominance value is stored as an int
		// and the flags as booleans.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataMetalburned", this.f_19804_.m_135370_(DATA_Metalburned));
		compound.m_128379_("DataFlee", this.f_19804_.m_135370_(DATA_Flee));
		compound.m_128405_("Datadominance", this.f_19804_.m_135370_(DATA_dominance));
		compound.m_128379_("DataCombating", this.f_19804_.m_135370_(DATA_Combating));
		compound.m_128379_("DataStampede", this.f_19804_.m_135370_(DATA_Stampede));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present. For example, a tag without Datadominance leaves
		// dominance at the default 0 set during registration.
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

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		// The procedure receives only this entity's position, not the killed entity, the score or
		// the damage source.
		StriderThisEntityKillsAnotherOneProcedure.execute(world, x, y, z);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		// After the superclass update, both procedures see the same captured position. The m_6210_
		// call then follows whatever changes they made.
		RobotsExistsProcedure.execute(world, x, y, z, this);
		GrazerAttacksProcedure.execute(world, x, y, z, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		EntityDimensions dimensions = super.m_6972_(pose);
		// Scaling by 1 leaves the superclass dimensions unchanged for every pose.
		return dimensions.m_20388_((float) 1);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides six attributes. Each m_22268_ call returns
		// the builder, which is reassigned so the chain carries forward.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 45);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Plays only when no procedure animation is requested; otherwise it returns STOP so the
		// procedure controller plays alone.
		if (animationprocedure.equals("empty")) {
			// Walk is chosen when the entity is moving or its limb swing lies outside -0.15 to
			// 0.15, provided m_20142_ is false. For example, a swing of 0.2 with m_20142_ false
			// selects Walk, and m_20142_ true selects Run. If neither branch applies, Idle is
			// chosen.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) && !this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Idle"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Re-applies the animation when a request is pending and the controller has stopped, or
		// when the requested name differs from the last one seen. Example: with prevAnim "empty",
		// setting the field to X resets the controller, starts X once, stores X in prevAnim and
		// continues. When X finishes and the controller reports STOPPED, X is set again. If the
		// controller is still stopped, the field returns to "empty", and the next call returns
		// STOP.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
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
		// The death animation is cut short. After exactly 20 ticks the entity is removed as
		// KILLED, and its experience is dropped once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(GrazerEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced animation string, which defaults to "undefined". The animation predicates
	 * here use animationprocedure rather than this value.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 6 ticks. Movement loops base animations, while procedure
		// plays one-shot requests, and each predicate stops when the other should play.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
