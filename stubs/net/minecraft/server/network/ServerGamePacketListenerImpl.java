// Stand-in for the game (Minecraft): a player's connection; it keeps what is sent, since there is
// no network. Not the game's code.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
	public final List<Object> sent = new ArrayList<>();

	public void send(Object packet) {
		sent.add(packet);
	}
}
