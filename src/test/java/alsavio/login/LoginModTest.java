/*
 * Drives the login mod end to end through separate server processes and checks what they print.
 * Accounts persist in one save file shared by every test and process, so a registration made in
 * one play call is seen by the next. removeSaveFile clears that file once before the class runs,
 * and each test uses its own player names, so tests neither clash nor depend on their order.
 */
package alsavio.login;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

//Each run starts the stand-in server with the mod, types a player's lines and returns what it prints
public class LoginModTest
{
	@BeforeClass
	public static void removeSaveFile()
	{
		// A relative path, resolved against the working directory; a missing file only makes
		// delete return false.
		new File("alsavio/login/PlayerData.dat").delete();
	}
	
	static String play(String... lines) throws Exception
	{
		// A fresh JVM on this test's class path runs unnamed.Server with the mod, and merging
		// stderr keeps any stack trace in the returned text.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), "unnamed.Server", LoginMod.class.getName()).redirectErrorStream(true).start();
		// Closing the server's input ends its read loop, so the process exits after the last line.
		try (OutputStream in = server.getOutputStream())
		{
			in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		}
		// Reads until the server exits; joining drops the final newline, so endsWith checks need
		// none.
		return new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
	}
	
	@Test
	public void aRegistrationOutlivesARestart() throws Exception
	{
		// The second call is a new process, so the greeting can only come from the saved file, and
		// joining from the same address logs ann in.
		play("join ann 127.0.0.2", "ann /register pw pw");
		assertTrue(play("join ann 127.0.0.2").contains("Welcome back ann!"));
	}
	
	@Test
	public void registerRefusesWrongArgumentsAndLogsIn() throws Exception
	{
		String out = play("join bea 127.0.0.2", "bea /register pw", "bea /register pw other", "bea /register pw pw", "bea /register pw pw", "bea /logoff");
		assertTrue(out.contains("§4Argument mismatch:"));
		assertTrue(out.contains("§4Two passwords doesn't match"));
		assertTrue(out.endsWith("Welcome to the grid bea!\n[bea] §4You are already registered.\n[bea] §1Goodbye,bea."));
	}
	
	@Test
	public void loginRestoresWhatWasSavedAtTheLastLeave() throws Exception
	{
		// Leaving while logged in saves cal; rejoining from a new address leaves him logged out
		// until the right password brings back that saved state, enchantments included.
		String out = play("join cal 127.0.0.2", "cal /login pw", "cal /register pw pw", "give cal 0 276 1 9 16 5 34 3", "give cal 39 310 1 7 0 4",
				"set cal 15 12 3 40 10.5 70 -3.5 -1", "leave cal", "join cal 127.0.0.3", "tick", "cal /login bad", "cal /logoff", "cal /login pw", "cal /login pw", "show cal");
		assertTrue(out.contains("§4You are not registered."));
		assertTrue(out.contains("§4You can't use any command before login.\n[cal] §2Welcome back cal!\n[cal] §4You have already login.\n"
				+ "cal: health 15, food 12, level 3, exp 40, dimension -1, at 10.5 70.0 -3.5, items [0: 276 x1 damage 9 ench 16 5 ench 34 3] [39: 310 x1 damage 7 ench 0 4]"));
	}
	
	@Test
	public void logoffSavesWhatThePlayerHolds() throws Exception
	{
		// Expected place -7.5 65.0 4.5 is the middle of the block holding -7.2 65 4.9: block -8
		// gives -7.5, block 4 gives 4.5.
		String out = play("join dan 127.0.0.2", "dan /register pw pw", "give dan 3 1 64 0", "give dan 36 298 1 0", "set dan 18 19 1 2 -7.2 65 4.9 0",
				"dan /logoff", "tick", "dan /logoff", "leave dan");
		assertTrue(out.endsWith("§1Goodbye,dan.\n[dan] §4You can't use any command before login."));
		out = play("join dan 127.0.0.2", "dan /login pw", "show dan");
		assertTrue(out.contains("/login <Password>\n[dan] §2Welcome back dan!\n"
				+ "dan: health 18, food 19, level 1, exp 2, dimension 0, at -7.5 65.0 4.5, items [3: 1 x64 damage 0] [36: 298 x1 damage 0]"));
	}
	
	@Test
	public void joinLogsInOnlyFromTheLastAddress() throws Exception
	{
		String out = play("join eve 127.0.0.2", "eve /register pw pw", "give eve 0 1 1 0", "leave eve", "join eve 127.0.0.3", "tick", "leave eve",
				"join eve 127.0.0.2", "show eve", "eve /logoff", "leave eve", "join eve 127.0.0.3");
		assertTrue(out.contains("Please register with"));
		// eve never moved from 0 0 0, so she comes back at the middle of that block, 0.5 0.0 0.5.
		assertTrue(out.contains("Welcome back eve!\neve: health 20, food 20, level 0, exp 0, dimension 0, at 0.5 0.0 0.5, items [0: 1 x1 damage 0]\n[eve] §1Goodbye,eve."));
		assertTrue(out.endsWith("§1/login <Password>"));
	}
	
	@Test
	public void leaveSavesOnlyALoggedInPlayer() throws Exception
	{
		// The second leave comes while fay is logged out, so level 9 is never saved and login
		// brings back level 5.
		String out = play("join fay 127.0.0.2", "fay /register pw pw", "set fay 20 20 5 0 1 64 1 0", "leave fay",
				"join fay 127.0.0.3", "set fay 20 20 9 0 1 64 1 0", "leave fay", "join fay 127.0.0.3", "fay /login pw", "show fay");
		assertTrue(out.endsWith("Welcome back fay!\nfay: health 20, food 20, level 5, exp 0, dimension 0, at 1.5 64.0 1.5, items"));
	}
	
	@Test
	public void commandsAreRefusedBeforeLogin() throws Exception
	{
		String out = play("join gus 127.0.0.2", "gus /logoff");
		assertTrue(out.endsWith("§4You can't use any command before login."));
	}
	
	@Test
	public void tickHoldsAtSpawnOnlyPlayersNotLoggedIn() throws Exception
	{
		String out = play("join hal 127.0.0.2", "join ida 127.0.0.2", "ida /register pw pw", "give hal 0 1 1 0", "give hal 36 310 1 0", "give ida 0 1 1 0",
				"set hal 5 3 2 7 10 70 10 -1", "set ida 5 3 2 7 10 70 10 -1", "tick", "show hal", "show ida");
		// hal, never logged in, is reset to spawn with full health and food and no items; ida,
		// logged in, keeps her values unrounded.
		assertTrue(out.endsWith("hal: health 20, food 20, level 0, exp 0, dimension 0, at -0.5 64.0 0.5, items\n"
				+ "ida: health 5, food 3, level 2, exp 7, dimension -1, at 10.0 70.0 10.0, items [0: 1 x1 damage 0]"));
	}
}
