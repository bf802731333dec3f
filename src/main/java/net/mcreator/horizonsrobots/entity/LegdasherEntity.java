/*
 * A Monster subclass whose behaviour is steered by external procedures and animated through
 * GeckoLib. Each goal registered in m_8099_ combines its parent's start and continue checks with a
 * procedure test on this entity, so those procedures decide when it targets, attacks and wanders.
 * Eight synced data keys hold its state, and m_7380_ and m_7378_ carry the texture and five of
 * them through NBT. The damage, death, spawn, kill and tick hooks hand off to procedures. Two
 * animation controllers share the plain field animationprocedure: movement clips play only while
 * it is "empty", and the procedure controller plays the named clip once and then sets it back to
 * "empty".
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.CombatingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.LegdasherAttacksProcedure;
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

public class LegdasherEntity extends Monster implements GeoEntity {
	/**
	 * Boolean key that starts false in m_8097_; m_7380_ never writes it, so a reloaded entity has
	 * it false again.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LegdasherEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * String key that starts as "undefined" and is read and written through getSyncedAnimation and
	 * setAnimation. The animation predicates in this class read animationprocedure instead, not
	 * this key.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LegdasherEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Starts as "legdasher_texture". It is saved under "Texture" and restored only when that tag
	 * exists.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LegdasherEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData
			.m_135353_(LegdasherEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData
			.m_135353_(LegdasherEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * The only integer key here; m_7380_ writes it with m_128405_ and m_7378_ reads it back with
	 * m_128451_ under "Datadominance".
	 */
	public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData
			.m_135353_(LegdasherEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData
			.m_135353_(LegdasherEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData
			.m_135353_(LegdasherEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Created once per instance and handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The packet is not read; the entity is built from the registered LEGDASHER type, as the
	 * second constructor expects.
	 */
	public LegdasherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.LEGDASHER.get(), world);
	}

	public LegdasherEntity(EntityType<LegdasherEntity> type, Level world) {
		super(type, world);
		f_21364_ = 7;
		m_21557_(false);
		this.m_274367_(1.5f);
		m_21530_();
	}

	/**
	 * super runs first so the parent's keys are set up before these eight; each key that the
	 * accessors and save code read gets its starting value here.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "legdasher_texture");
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
	 * Returns 1.8 whatever the pose or size.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.8f;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Target goals take priorities 1 and 2 and behaviour goals 3 to 7. Each anonymous goal ANDs
	 * the parent's m_8036_ or m_8045_ with a procedure, so the procedure runs only after the
	 * parent check passes and can veto a start or end a running goal. Only entity is passed to the
	 * procedures.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// StampedeSiteEntity instances become targets only while StampedingCheckProcedure returns
		// true, and are dropped once it turns false.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, StampedeSiteEntity.class, false, true) {
			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Players are targeted only while CombatingCheckProcedure holds. This goal has lower
		// priority than the stampede target at 1.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		// Reach is own m_20205_ squared plus the target's m_20205_, not squared; with 1.0 and 0.6
		// that gives 1.0*1.0+0.6 = 1.6. This melee runs under the same stampede test as the
		// priority 1 target goal.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Same reach formula and speed factor as the goal above, gated instead by
		// WhileChargingProcedure.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && WhileChargingProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && WhileChargingProcedure.execute(entity);
			}
		});
		// Both this goal and the stroll at 6 need NoWanderInBattleProcedure to return true, so
		// that procedure can stop them together.
		this.f_21345_.m_25352_(5, new EatBlockGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = LegdasherEntity.this.m_20185_();
				double y = LegdasherEntity.this.m_20186_();
				double z = LegdasherEntity.this.m_20189_();
				Entity entity = LegdasherEntity.this;
				Level world = LegdasherEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		// The only goal with no procedure gate.
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Sounds are looked up in the Forge registry by resource location on each call rather than
	 * stored.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:legdasheridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	/**
	 * SmallRobotHurtProcedure runs before any filter, so it fires even for damage that is then
	 * refused. Potions, area effect clouds and the two listed damage types return false without
	 * reaching super, so only other damage is applied.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		SmallRobotHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this,
				damagesource.m_7639_());
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * super runs first; the procedure then gets the position and this entity.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		RobotPerishsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * The parent's result is kept and returned unchanged; WatcherOnInitialEntitySpawnProcedure
	 * runs after the parent has finished its spawn setup.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * SHOOT and ANIMATION are not written, so after a reload they fall back to their m_8097_
	 * defaults.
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
	 * Each value is guarded by m_128441_, so a tag missing from older or partial data leaves the
	 * default from m_8097_ in place.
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
	 * The procedure gets only the world and this entity's position, not the killed entity or the
	 * damage source.
	 */
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		StriderThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * After the parent tick, the two procedures run in a fixed order each tick, followed by
	 * m_6210_.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		RobotsExistsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		LegdasherAttacksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1 keeps the parent's dimensions unchanged.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	/**
	 * Has an empty body.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and sets six attribute values. Each builder call's result is
	 * reassigned before the builder is returned.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.16);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 18);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Returns STOP whenever animationprocedure names a clip, so the procedure controller plays
	 * alone. Otherwise Walk plays when moving or when limb swing is outside (-0.15, 0.15) and
	 * m_20142_ is false; for example, a swing of 0.2 with m_20142_ false gives Walk. Run plays
	 * when m_20142_ is true, and Idle plays otherwise.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
					&& !(this.m_20142_()))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name seen on the previous procedurePredicate call; a difference from animationprocedure
	 * marks a newly requested clip.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// Resetting only on a change lets a clip that is already playing carry on instead of
			// restarting every call.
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

	/**
	 * Counts calls in f_20919_. Because the test is ==, removal with KILLED and m_21226_ happen
	 * only on the 20th call.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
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
		// Both controllers use a transition length of 6 and differ only in their predicate.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Plain field rather than synced data, read by both predicates; "empty" means no procedure
	 * clip, and procedurePredicate sets it back to "empty" once a clip stops.
	 */
	public String animationprocedure = "empty";
}
