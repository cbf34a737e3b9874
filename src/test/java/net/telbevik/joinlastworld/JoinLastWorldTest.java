/*
 * Tests that starting the mod through the stub loader writes three default lines into a missing or
 * empty log, and reads key=value lines into LogFileLoader.LastLog. LastLog is static, so its
 * contents persist between starts unless a test clears them.
 */
package net.telbevik.joinlastworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.Test;

public class JoinLastWorldTest
{
    private static final Path LOG = Paths.get("config/joinlastworld-log.txt");
    /**
     * Exact lines expected whenever the log is created or found empty.
     */
    private static final List<String> DEFAULTS = Arrays.asList("-----First line cannot be read-----", "LastWorld=", "LastServer=");
    private static final Map<String, String> SAVED = new HashMap<String, String>();

    static
    {
        SAVED.put("LastWorld", "Survival=2");
        SAVED.put("LastServer", "localhost:25565");
    }

    @Before
    public void clearLog() throws Exception
    {
        Files.createDirectories(LOG.getParent());
        // Each test begins without a log file.
        Files.deleteIfExists(LOG);
    }

    private static void start() throws Exception
    {
        // Runs the stub loader on the mod class, which calls preInit and so LogFileLoader.Load.
        Loader.main(new String[] { JoinLastWorld.class.getName() });
    }

    @Test
    public void startWritesDefaultsThenLoadsSavedEntries() throws Exception
    {
        start();
        assertEquals(DEFAULTS, Files.readAllLines(LOG));
        assertTrue(LogFileLoader.LastLog.isEmpty());

        // The assertion below requires the first line to be skipped, "no value" to be dropped for
        // lacking '=', and "LastWorld=Survival=2" to split at its first '=' into value
        // "Survival=2".
        Files.write(LOG, Arrays.asList("head=er", "LastWorld=Survival=2", "LastServer=localhost:25565", "no value"));
        start();
        assertEquals(SAVED, LogFileLoader.LastLog);
    }

    @Test
    public void startRewritesEmptyLog() throws Exception
    {
        Files.createFile(LOG);
        start();
        assertEquals(DEFAULTS, Files.readAllLines(LOG));
    }

    @Test
    public void writeThenReadGivesBackLastLog() throws Exception
    {
        LogFileLoader.LastLog.clear();
        LogFileLoader.LastLog.putAll(SAVED);
        LogFileLoader.write();
        LogFileLoader.LastLog.clear();
        LogFileLoader.read();
        assertEquals(SAVED, LogFileLoader.LastLog);
        // write puts the header line first, so read has to skip it.
        assertEquals(DEFAULTS.get(0), Files.readAllLines(LOG).get(0));
    }
}
