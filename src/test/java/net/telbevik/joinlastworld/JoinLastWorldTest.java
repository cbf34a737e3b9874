package net.telbevik.joinlastworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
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
    private static final String HEADER = "-----First line cannot be read-----";
    private static final List<String> DEFAULTS = Arrays.asList(HEADER, "LastWorld=", "LastServer=");

    @Before
    public void clearLog() throws Exception
    {
        new File("config").mkdirs();
        Files.deleteIfExists(LOG);
    }

    private static void start() throws Exception
    {
        Loader.main(new String[] { JoinLastWorld.class.getName() });
    }

    @Test
    public void startWritesDefaultsThenLoadsSavedEntries() throws Exception
    {
        start();
        assertEquals(DEFAULTS, Files.readAllLines(LOG));
        assertTrue(LogFileLoader.LastLog.isEmpty());

        Files.write(LOG, Arrays.asList("head=er", "LastWorld=Survival", "LastServer=localhost:25565", "no value"));
        start();
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("LastWorld", "Survival");
        expected.put("LastServer", "localhost:25565");
        assertEquals(expected, LogFileLoader.LastLog);
    }

    @Test
    public void startRewritesEmptyLog() throws Exception
    {
        Files.createFile(LOG);
        start();
        assertEquals(DEFAULTS, Files.readAllLines(LOG));
    }

    @Test
    public void wirteThenReadGivesBackLastLog() throws Exception
    {
        LogFileLoader.LastLog.clear();
        LogFileLoader.LastLog.put("LastWorld", "Creative");
        LogFileLoader.LastLog.put("LastServer", "localhost");
        Map<String, String> saved = new HashMap<String, String>(LogFileLoader.LastLog);
        LogFileLoader.wirte();
        LogFileLoader.LastLog.clear();
        LogFileLoader.read();
        assertEquals(saved, LogFileLoader.LastLog);
        assertEquals(HEADER, Files.readAllLines(LOG).get(0));
    }
}
