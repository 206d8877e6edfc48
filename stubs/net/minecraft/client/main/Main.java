// Stand-in for the game run by Fabric Loader: starts the mod, then hands it each screenshot path read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

public class Main {
	public static void main(String[] args) throws IOException {
		new norravel.screenshot.copy.Main().onInitialize();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			norravel.screenshot.copy.Main.copyImageToClipboard(Path.of(line));
		}
	}
}
