/*
 * Gives the puddle's block item a GeckoLib identity. It registers a client extension whose custom
 * renderer is a MetalbitePuddleDisplayItemRenderer, and it hands GeckoLib an animation cache for
 * the item. With no controllers registered, nothing on the item animates; the renderer just draws
 * the model.
 */
package net.mcreator.horizonsrobots.block.display;

import java.util.function.Consumer;

import net.mcreator.horizonsrobots.block.renderer.MetalbitePuddleDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Item form of the block, drawn with MetalbitePuddleDisplayModel.
 */
public class MetalbitePuddleDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Made from this while the fields initialize and returned by getAnimatableInstanceCache, so
	 * GeckoLib gets the same cache on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MetalbitePuddleDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built when initializeClient runs rather than with the item, and every
			// getCustomRenderer call returns this same instance.
			private final BlockEntityWithoutLevelRenderer renderer = new MetalbitePuddleDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * No controller: no clip is named for the item form.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
