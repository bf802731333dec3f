/*
 * Carries a key press as two ints and replays it on the receiving side for the sending player.
 * buffer writes type then pressedms, and the buffer constructor reads them in that same order, so
 * the two must change together. handler does not act at once: it queues pressAction on the work
 * queue and marks the packet handled. registerMessage adds the encoder, decoder and handler at
 * common setup.
 */
package net.mcreator.horizonsrobots.network;

import java.util.function.Supplier;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.procedures.AmmoLeftProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the change-ammo-left key is pressed; the server runs the same press for
 * the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChangeAmmoLeftMessage {
	/**
	 * type picks the action; pressAction acts only on 0, and any other value arrives and is
	 * dropped with no effect.
	 */
	int type, pressedms;

	public ChangeAmmoLeftMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ChangeAmmoLeftMessage(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes, type first; reversing one side alone would swap the
		// two fields.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ChangeAmmoLeftMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ChangeAmmoLeftMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred through enqueueWork, so AmmoLeftProcedure runs on the game thread and not on
		// the network thread that decoded the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// Security measure to prevent arbitrary chunk generation.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Any type other than 0 falls through with nothing done.
		if (type == 0) {
			AmmoLeftProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HorizonsRobotsMod.addNetworkMessage(ChangeAmmoLeftMessage.class, ChangeAmmoLeftMessage::buffer, ChangeAmmoLeftMessage::new, ChangeAmmoLeftMessage::handler);
	}
}
