/*
 * Pairs a GeckoLib animatable item with a client-only custom renderer and sends m_7203_ to the
 * shared blaster procedure. m_7203_ computes the superclass result first. It then passes the
 * world, three values read from the player (m_20185_, m_20186_, m_20189_), the player, and the
 * stack inside that result to the procedure. The same result is returned afterwards, so the
 * procedure may alter that stack but never replaces the result the caller receives.
 */
package net.mcreator.horizonsrobots.item;

import java.util.function.Consumer;

import net.mcreator.horizonsrobots.item.renderer.DiamondBoltblasterItemRenderer;
import net.mcreator.horizonsrobots.procedures.BoltblasterRightclickedProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Bolt blaster drawn with DiamondBoltblasterItemModel. Right click loads or fires through
 * BoltblasterRightclickedProcedure, shared by all five blasters.
 */
public class DiamondBoltblasterItem extends Item implements GeoItem {
	/**
	 * Made from this at construction and handed back by getAnimatableInstanceCache, giving
	 * GeckoLib a single holder for this item's animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DiamondBoltblasterItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once with the anonymous extension, so each getCustomRenderer call returns the
			// same DiamondBoltblasterItemRenderer instead of a fresh one.
			private final BlockEntityWithoutLevelRenderer renderer = new DiamondBoltblasterItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		BoltblasterRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	/**
	 * No controller: no clip is named for the blaster.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
