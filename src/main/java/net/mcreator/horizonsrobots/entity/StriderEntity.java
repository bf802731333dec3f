/*
 * Defines a hostile robot mob whose per-entity state lives in synced entity data keys; most of
 * those keys are written to a compound tag and read back under fixed names. Its AI registers
 * target and movement goals, and all but the final look-around goal override m_8036_ and m_8045_
 * to require both the parent result and a procedure check. Hooks for hurt, death, spawn,
 * right-click, kills and ticks pass the entity or its position to procedure classes. Two GeckoLib
 * controllers share the animationprocedure string: movement loops Run, idle or Walk only while it
 * is "empty", and procedure plays the named clip once, then sets it back to "empty".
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
import net.mcreator.horizonsrobots.procedures.StriderRightClickedOnEntityProcedure;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
 * Hostile robot mob animated through GeckoLib; most behaviour lives in the procedure
 * classes it calls from its AI goals and lifecycle hooks.
 */
public class StriderEntity extends Monster implements GeoEntity {

	/**
	 * Synced boolean key. It gets a default in m_8097_ but is not among the keys written to the
	 * compound tag in m_7380_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Synced string key read by getSyncedAnimation and written by setAnimation. The two animation
	 * predicates in this class read animationprocedure instead, so setting this key alone does not
	 * change what they play.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * This key and the four below are each written to the compound tag under a "Data..." name in
	 * m_7380_ and read back in m_7378_.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData.m_135353_(StriderEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * GeckoLib's per-instance animation cache for this entity, handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Clip requested by procedures; "empty" means no request. While it holds any other name,
	 * movementPredicate stops and procedurePredicate plays that clip.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity from a spawn message by delegating to the main constructor with the
	 * registered STRIDER type.
	 */
	public StriderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HorizonsRobotsModEntities.STRIDER.get(), world);
	}

	public StriderEntity(EntityType<StriderEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(1.2F);
		m_21530_();
	}

	/**
	 * Gives every synced key its starting value after the parent's keys are set up; each accessor
	 * used elsewhere in this class gets a value here first.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A new entity starts with "strider_texture" as TEXTURE, false for every boolean key and 0
		// for DATA_dominance.
		f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "strider_texture");
		this.f_19804_.m_135372_(DATA_Metalburned, false);
		this.f_19804_.m_135372_(DATA_Flee, false);
		this.f_19804_.m_135372_(DATA_dominance, 0);
		this.f_19804_.m_135372_(DATA_Combating, false);
		this.f_19804_.m_135372_(DATA_Stampede, false);
	}

	/**
	 * Stores the texture name in synced data, so setting it also changes the value that m_7380_
	 * saves.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Returns 1.8 for every pose and size; neither argument is used.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.8F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Registers five target goals (priorities 1–5) on f_21346_ and five behaviour goals (6–10) on
	 * f_21345_; lower numbers take precedence within each selector.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Targets the nearest StampedeSiteEntity while StampedingCheckProcedure passes. Unlike the
		// four target goals below, the third argument is false, so line of sight is not required.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<StampedeSiteEntity>(this, StampedeSiteEntity.class, false, true) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				// The && short-circuits, so the procedure runs only when the parent check has
				// already passed; this pattern repeats in every gated goal.
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Priorities 2 to 5 target a wither, players, villagers and iron golems, each gated by the
		// same CombatingCheckProcedure.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<WitherBoss>(this, WitherBoss.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Villager>(this, Villager.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, true, true) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && CombatingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && CombatingCheckProcedure.execute(entity);
			}
		});
		// Melee attack at speed 2.2 that runs only while StampedingCheckProcedure passes, matching
		// the stampede-site target goal at priority 1.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach is this mob's m_20205_ value squared plus the target's own value.
				// For example, 1.5 and 0.6 give 2.25 + 0.6 = 2.85.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && StampedingCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && StampedingCheckProcedure.execute(entity);
			}
		});
		// Same melee attack and reach as priority 6, gated instead by WhileChargingProcedure.
		// Because its priority is lower, it can run when the stampede attack is not running.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 2.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && WhileChargingProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && WhileChargingProcedure.execute(entity);
			}
		});
		// Grazing and wandering (priority 9) run only while NoWanderInBattleProcedure passes.
		this.f_21345_.m_25352_(8, new EatBlockGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = StriderEntity.this.m_20185_();
				double y = StriderEntity.this.m_20186_();
				double z = StriderEntity.this.m_20189_();
				Entity entity = StriderEntity.this;
				Level world = StriderEntity.this.m_9236_();
				return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
			}
		});
		// The only goal without a procedure gate.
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
		// Looks the sound up by ID in the Forge registry on every call; no reference is cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:strideridle"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Uses a vanilla sound ID, with no mod namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
	}

	/**
	 * SmallRobotHurtProcedure runs first on every call, including calls whose damage is then
	 * refused. Damage whose direct source is a thrown potion or an effect cloud is rejected, and
	 * so are two specific damage types. Everything else goes to the parent.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		SmallRobotHurtProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The parent's death handling runs before RobotPerishsProcedure is given the position and
		// entity.
		super.m_6667_(source);
		RobotPerishsProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's spawn result is captured first and returned unchanged after
		// WatcherOnInitialEntitySpawnProcedure runs.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WatcherOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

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

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if its name is present in the tag, so missing entries keep the
		// defaults from m_8097_. For example, a tag without "DataFlee" leaves DATA_Flee false.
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
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is computed from the level's m_5776_ flag before anything else runs. The
		// parent's return value is discarded, and StriderRightClickedOnEntityProcedure runs on
		// every right-click.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		StriderRightClickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The kill procedure receives only the level and this entity's position, not the entity
		// that was killed or the damage source.
		StriderThisEntityKillsAnotherOneProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6075_() {
		// On each tick, after the parent's update, the existence check runs, then the attack
		// procedure, then m_6210_.
		super.m_6075_();
		RobotsExistsProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		StriderAttacksProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// The scale factor is 1, so the parent's dimensions pass through unchanged.
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and overrides six attributes. Each m_22268_ call returns the
	 * builder, which is reassigned before the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.21);
		builder = builder.m_22268_(Attributes.f_22276_, 36);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Plays nothing while a procedure clip is requested. Otherwise, when m_20142_ is true, it
	 * loops Run whatever the movement. When the entity is not moving and limb swing lies strictly
	 * between -0.15 and 0.15, it loops idle. Anything else loops Walk. For example, no movement
	 * with a swing of 0.2 still gives Walk.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if ((!(event.isMoving()) && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_20142_()) {
				if (this.m_20142_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name of the clip seen on the previous evaluation, used to spot a new request.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// && binds tighter than ||. The branch runs when a clip is requested and the controller
		// has stopped, or when a requested clip differs from prevAnim.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// The reset happens only when the name changed. A stopped controller replaying the
			// same name skips this reset.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the controller reports STOPPED after the clip was set, the request is cleared
			// and the controller reset, so movementPredicate takes over on its next evaluation.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// Clearing prevAnim means the next request is treated as new, even if it repeats the
			// last clip.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Reached whenever a clip is requested, played or not, so the next evaluation compares
		// against this one.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Replaces the usual death animation with a fixed 20-tick countdown. After that the entity
		// is removed as killed and its experience is dropped.
		++this.f_20919_;
		// The equality test fires only on the single call where the counter reaches 20.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION string, which starts as "undefined".
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced ANIMATION key; it does not touch animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 6-tick transition. Movement and procedure controllers run side by
		// side, and each predicate returns STOP when the other one owns the current state.
		data.add(new AnimationController<>(this, "movement", 6, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 6, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the instance cache created once when the field was initialised.
		return this.cache;
	}

}
