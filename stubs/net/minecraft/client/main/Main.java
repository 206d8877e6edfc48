// Stand-in for the game run by Fabric Loader: starts the mod, then hands it each screenshot path read from standard input.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.Scanner;

public class Main {
	public static void main(String[] args) {
		new norravel.screenshot.copy.Main().onInitialize();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			norravel.screenshot.copy.Main.copyImageToClipboard(Path.of(in.nextLine()));
		}
	}
}
