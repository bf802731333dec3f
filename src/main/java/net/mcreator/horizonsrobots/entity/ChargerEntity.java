/*
 * Defines a hostile robot mob animated with GeckoLib, and hands most of its behaviour to procedure
 * classes. Eight synced data keys carry flags, a dominance count, a texture name and an animation
 * name. They get defaults in m_8097_, and the texture plus the five DATA_ keys are written to and
 * read from NBT in m_7380_ and m_7378_. Target and behaviour goals run only while a procedure
 * check on this entity passes, so flags such as stampede or combat switch what the mob does.
 * Damage, death, spawn, kill and per-tick hooks call their procedures, and two animation
 * controllers share the animationprocedure field so that a one-shot animation suppresses the walk,
 * run and idle loop until it finishes.
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.CombatingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.NoWanderInBattleProcedure;
import net.mcreator.horizonsrobots.procedures.RobotsExistsProcedure;
import net.mcreator.horizonsrobots.procedures.RobotPerishsProcedure;
import net.mcreator.horizonsrobots.procedures.SmallRobotHurtProcedure;
import net.mcreator.horizonsrobots.procedures.StampedingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.StriderAttacksProcedure;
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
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
 * Monster supplies the hostile base behaviour, and GeoEntity requires registerControllers and
 * getAnimatableInstanceCache, both implemented at the end of the class.
 */
public class ChargerEntity extends Monster implements GeoEntity {
	/**
	 * Each key is registered against ChargerEntity.class and also needs a default in m_8097_;
	 * reading or writing a key that has no default there fails.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * The five DATA_ keys and TEXTURE are written in m_7380_. SHOOT and ANIMATION are not written,
	 * so after a reload they start from their defaults.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData.m_135353_(ChargerEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-shot animation is pending. Any other value is played once by
	 * procedurePredicate and makes movementPredicate stop, and the field goes back to "empty" once
	 * that controller reports STOPPED. The field is public, so outside code can assign it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet and builds the entity from the registered CHARGER type, passing the level
	 * on.
	 */
	public ChargerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.CHARGER.get(), world);
	}

	public ChargerEntity(EntityType<ChargerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(1.4f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "strider_texture");
		this.f_19804_.m_135372_(DATA_Metalburned, false);
		this.f_19804_.m_135372_(DATA_Flee, false);
		this.f_19804_.m_135372_(DATA_dominance, 0);
		this.f_19804_.m_135372_(DATA_Combating, false);
		this.f_19804_.m_135372_(DATA_Stampede, false);
	}

	/**
	 * Writes through synced data so the texture name reaches clients; getTexture reads the same
	 * key.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	protected float m_6431_(net.minecraft.world.entity.Pose poseIn, net.minecraft.world.entity.EntityDimensions sizeIn) {
		return 1.8f;
	}

	/**
	 * Builds the spawn packet through Forge's NetworkHooks rather than the vanilla packet path.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Target goals take priorities 1 to 5 in f_21346_ and behaviour goals 6 to 10 in f_21345_,
		// and lower numbers take precedence. Every anonymous override returns true only when both
		// the inherited check and its procedure pass.
		super.m_8099_();
		// Only stampede sites are targeted here. The third argument is false, unlike in the other
		// four target goals, so line of sight is not required. Because both overrides also need
		// StampedingCheckProcedure, the goal drops its target as soon as that procedure returns
		// false.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, StampedeSiteEntity.class, false, true) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Goals 2 to 5 share one gate, CombatingCheckProcedure, so withers, players, villagers and
		// iron golems are only picked while it passes. When several goals qualify, the lower
		// number wins, for example a wither at 2 over a player at 3.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WitherBoss.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, IronGolem.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		// The two melee goals use the same speed, 2.2, and differ only in their gate: this one
		// runs while StampedingCheckProcedure passes, the next while WhileChargingProcedure
		// passes.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's width squared plus the target's width. For example, a width
				// of 1.2 and a 0.6-wide target give 1.44 + 0.6 = 2.04. The second melee goal
				// repeats this formula, so change both together.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && WhileChargingProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && WhileChargingProcedure.execute(entity);
			}
		});
		// Eating and random strolling are both gated by NoWanderInBattleProcedure, so neither can
		// start or go on while it fails. Looking around at priority 10 has no gate.
		this.f_21345_.m_25352_(8, new EatBlockGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ChargerEntity.this.m_20185_();
				double y = ChargerEntity.this.m_20186_();
				double z = ChargerEntity.this.m_20189_();
				Entity entity = ChargerEntity.this;
				Level world = ChargerEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:strideridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		// No namespace is given, so ResourceLocation reads this as minecraft:block.anvil.destroy,
		// while the idle and hurt sounds use the horizons_robots namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Runs first on every incoming hit, including hits rejected below. It receives the
		// source's m_7639_ entity, which may differ from the m_7640_ entity tested for potions and
		// clouds.
		SmallRobotHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, damagesource.m_7639_());
		// immune to potions, effect clouds and two damage types
		if ((damagesource.m_7640_() instanceof ThrownPotion) || (damagesource.m_7640_() instanceof AreaEffectCloud))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		// A false return above drops the hit before the superclass sees it; only damage that
		// passes all three checks reaches normal health handling.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass death handling runs before RobotPerishsProcedure, which gets the level,
		// position and this entity.
		super.m_6667_(source);
		RobotPerishsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Superclass spawn setup runs first and its result is returned unchanged; the procedure
		// only acts on this entity in between.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// The key strings here must match the ones read in m_7378_ exactly, or saved values will
		// not come back on load.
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
		// Each key is read only if present, so a tag without one keeps the current value. For
		// example, a save lacking "DataStampede" leaves the stampede flag at its default of false.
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

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// Superclass handling runs first; the procedure gets only the level and this entity's
		// position, not the entity that was killed.
		super.m_5993_(entity, score, damageSource);
		StriderThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6075_() {
		// After the superclass logic, both procedures run on every call in the order shown, and
		// m_6210_ is called after them.
		super.m_6075_();
		RobotsExistsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		StriderAttacksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute builder and sets six attribute values on it in
		// sequence.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.21);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.325);
		return builder;
	}
	private PlayState movementPredicate(AnimationState event) {
		// Drives the looping animation only while no one-shot animation is pending; otherwise it
		// returns STOP so the procedure controller plays alone.
		if (this.animationprocedure.equals("empty")) {
			// Counts as walking when the event reports movement or the limb swing is at or past
			// 0.15 either way (0.2 or -0.15 both qualify) and m_20142_ is false. With m_20142_
			// true, Run is chosen instead, and anything else falls through to idle.
			if ((((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) && !(this.m_20142_()))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}
	
	/**
	 * The name handled on the previous call, compared with animationprocedure to detect a newly
	 * requested animation; one value is kept per instance.
	 */
	String prevAnim = "empty";
	private PlayState procedurePredicate(AnimationState event) {	
		// && binds tighter than ||, so this branch runs when a pending animation's controller has
		// stopped, or when a non-empty name differs from prevAnim. For example, prevAnim "empty"
		// with animationprocedure "attack" enters through the second clause.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			// The reset happens only when the name changed, so a newly requested animation
			// restarts the controller.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Once the play-once animation has stopped, the field returns to "empty" and the
			// controller is reset, so movementPredicate takes over on its next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Also reached while a pending animation is still running. Recording the name here keeps
		// the second clause above false on later calls, so the animation is not restarted each
		// frame.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}
	protected void m_6153_() {
		// The counter grows by one per call and the check is an equality, so removal and m_21226_
		// happen exactly once, on the twentieth call.
		++this.f_20919_;
		// body is removed after 20 ticks of death animation
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}
	/**
	 * ANIMATION is synced data separate from animationprocedure, and neither animation predicate
	 * reads it.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers run side by side with a 6-tick transition. They coordinate only through
		// animationprocedure: movement stops whenever the procedure controller has something to
		// play.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
