// Stand-in for NeoForge's Dist: the side a subscriber is for.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
