// Stand-in for Minecraft 1.20.1: a player on the server; its effect packets reach the client's
// player with the same profile, in the same process.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	@Nullable
	private LocalPlayer client() {
		Minecraft client = Minecraft.m_91087_();
		// Effects reach a client player only when the integrated client runs this same server and
		// its player has this profile id; Minecraft sends them over the connection instead.
		if (client == null || client.m_91092_() != f_8924_ || client.f_91074_ == null || !client.f_91074_.m_36316_().getId().equals(m_36316_().getId()))
			return null;
		return client.f_91074_;
	}

	@Override
	protected void m_142540_(MobEffectInstance effect, @Nullable Entity source) {
		LocalPlayer client = client();
		if (client != null)
			client.m_7292_(effect);
	}

	@Override
	protected void m_141973_(MobEffectInstance effect, boolean reapply, @Nullable Entity source) {
		m_142540_(effect, source);
	}

	@Override
	protected void m_7285_(MobEffectInstance effect) {
		LocalPlayer client = client();
		if (client != null)
			client.m_21195_(effect.m_19544_());
	}
}
