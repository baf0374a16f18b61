/*
 * Runs the plugin end to end on the stub server: it writes a config that sends geolocation
 * requests to the local service on port 8765, feeds commands through standard input and compares
 * all printed output with the expected transcript.
 */
package de.privilia.playerinfo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerInfoTest {

    @Test
    public void playerInfo() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("plugins/PlayerInfo")).resolve("config.yml"), Files.readString(Path.of("src/main/resources/config.yml")).replace("ip-api.com", "localhost:8765"));
        // Alex lacks permission, Steve looks up Alex, then the console gives no argument and then
        // names an offline player.
        System.setIn(new ByteArrayInputStream("Alex: playerinfo Steve\nSteve: playerinfo Alex\nplayerinfo\nplayerinfo Bob\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Each player argument is name=ip plus an optional permission node, so only Steve may run
        // the command.
        Server.main(new String[] {"stubs/ranges.csv", "Steve=203.0.113.9=playerinfo.command", "Alex=198.51.100.20"});
        assertEquals("""
        [Info] Enabled.
        [to Alex] [Info] No permission.
        [to Steve] [Info] Information about Alex:
        [to Steve] [Info] Name: Alex
        [to Steve] [Info] IP: 198.51.100.20
        [to Steve] [Info] Country: France
        [to Steve] [Info] Region: Normandy
        [to Steve] [Info] City: Rouen
        [to Steve] [Info] Timezone: Europe/Paris
        [to Steve] [Info] ISP: NetFR
        [Info] Use: /playerinfo <player>
        [Info] Bob is not online.
        [Info] Disabled.
        """, out.toString());
    }

}
