// Stand-in for Minecraft 1.20.1 with Forge: a living entity: attributes from its type's supplier,
// health, hurt (posting LivingHurtEvent, armor, hurt cooldown) and death, effects, equipment,
// walking with gravity and friction; each tick posts LivingTickEvent first.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Unlike the real class, hurting posts no LivingAttackEvent and dying posts no LivingDeathEvent.
 * This stub also has no knockback, absorption or loot, and walking takes no movement input.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private boolean dead;
	private float lastHurt;
	private int lastHurtByMobTimestamp;
	private ItemStack useItem = ItemStack.f_41583_;
	public int f_20919_;
	public int f_20916_;
	public boolean f_20911_;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Forge's version also adds its own attributes, such as swim speed. Here gravity is the
		// only Forge attribute added to the vanilla ones.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
				.m_22266_(ForgeMod.ENTITY_GRAVITY.get());
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", f_20919_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
		f_20919_ = tag.m_128451_("DeathTime");
	}

	// attributes and health

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	// damage and death

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		if (m_21224_()) {
			SoundEvent sound = m_5592_();
			if (sound != null)
				m_9236_().m_5594_(null, m_20183_(), sound, SoundSource.HOSTILE, 1, 1);
			m_6667_(source);
		} else {
			SoundEvent sound = m_7975_(source);
			if (sound != null)
				m_9236_().m_5594_(null, m_20183_(), sound, SoundSource.HOSTILE, 1, 1);
		}
		return true;
	}

	/** Forge's LivingHurtEvent may change or cancel the amount; armor then absorbs part of it. */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0)
			return;
		float armor = (float) m_21133_(Attributes.f_22284_);
		float toughness = (float) m_21133_(Attributes.f_22285_);
		float damage = event.getAmount();
		// Armor reduces damage from every source here, while the real entity skips armor for
		// sources tagged to bypass it and also wears the armor down.
		float reduction = Math.max(armor * 0.2F, Math.min(armor - damage / (2.0F + toughness / 4.0F), 20.0F));
		m_21153_(m_21223_() - damage * (1.0F - reduction / 25.0F));
	}

	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead)
			return;
		dead = true;
		Entity killer = source.m_7639_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		m_20124_(Pose.DYING);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	protected void m_21226_() {
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public void m_6703_(@Nullable LivingEntity attacker) {
		// Only the tick is kept and the attacker is ignored, unlike the real method, which also
		// records the attacking mob.
		lastHurtByMobTimestamp = f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	// effects

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147215_(effect, null);
	}

	public boolean m_147215_(MobEffectInstance effect, @Nullable Entity source) {
		// No MobEffectEvent.Applicable is posted and no immunity check is made before adding,
		// unlike Forge.
		MobEffectInstance existing = activeEffects.get(effect.m_19544_());
		if (existing == null) {
			MobEffectInstance added = new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(), effect.m_19572_());
			activeEffects.put(effect.m_19544_(), added);
			effect.m_19544_().m_6385_(this, attributes, added.m_19564_());
			m_142540_(added, source);
			return true;
		}
		int oldAmplifier = existing.m_19564_();
		if (!existing.m_19558_(effect))
			return false;
		existing.m_19544_().m_6386_(this, attributes, oldAmplifier);
		existing.m_19544_().m_6385_(this, attributes, existing.m_19564_());
		m_141973_(existing, true, source);
		return true;
	}

	/** onEffectAdded, onEffectUpdated, onEffectRemoved: hooks for the server's player to tell its client. */
	protected void m_142540_(MobEffectInstance effect, @Nullable Entity source) {
	}

	protected void m_141973_(MobEffectInstance effect, boolean reapply, @Nullable Entity source) {
	}

	protected void m_7285_(MobEffectInstance effect) {
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, attributes, removed.m_19564_());
		m_7285_(removed);
		return true;
	}

	protected void m_21217_() {
		for (MobEffectInstance effect : activeEffects.values().toArray(new MobEffectInstance[0])) {
			if (!effect.m_19552_(this, () -> {
			}) && activeEffects.get(effect.m_19544_()) == effect) {
				activeEffects.remove(effect.m_19544_());
				effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
				m_7285_(effect);
			}
		}
	}

	// equipment and use

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public boolean m_21055_(Item item) {
		return m_21205_().m_150930_(item) || m_21206_().m_150930_(item);
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public void m_5810_() {
		useItem = ItemStack.f_41583_;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// Only the flag is set, while the real swing also starts its timer, picks the arm and, on
		// a server, broadcasts the animation.
		f_20911_ = true;
	}

	// rotation

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	// ticking

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (!m_213877_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			--f_19802_;
		if (f_20916_ > 0)
			--f_20916_;
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	/** Movement: the walking speed given by travel, then gravity and air and ground friction. */
	public void m_8107_() {
		if (m_21224_())
			return;
		m_7023_(Vec3.f_82478_);
	}

	public void m_7023_(Vec3 input) {
		Vec3 motion = m_20184_();
		double gravity = m_20068_() ? 0 : m_21133_(ForgeMod.ENTITY_GRAVITY.get());
		// The input vector is ignored, so the entity only keeps and slows the velocity it already
		// has, with no walking acceleration from movement speed.
		m_6478_(MoverType.SELF, motion);
		float friction = friction();
		m_20334_(motion.f_82479_ * friction, (m_20184_().f_82480_ - gravity) * 0.98, motion.f_82481_ * friction);
	}

	/** What is left of the horizontal velocity after a tick's travel: ground or air friction (stand-in's own). */
	public float friction() {
		return m_20096_() ? 0.546F : 0.91F;
	}
}
