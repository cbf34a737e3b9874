/*
 * Keeps a small key=value log in config/joinlastworld-log.txt, mirrored in the shared static
 * LastLog map. Load seeds the file when needed and then reads it into the map, while write saves
 * the map back over the whole file. Both formats start with a header line that read discards, and
 * I/O errors are swallowed silently.
 */
package net.telbevik.joinlastworld;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public class LogFileLoader
{
    public static Map<String, String> LastLog = new HashMap<String, String>();
    public static String LastWorldName;
    public static String LastServerIp;

    public static void Load()
    {
        // isExists is false both when the file cannot be opened and when it has no lines, so an
        // empty file is reseeded too.
        if (!isExists())
        {
            init();
        }
        read();
    }

    public static boolean isExists()
    {
        boolean flag = false;
        try
        {
            FileReader fr = new FileReader("config/joinlastworld-log.txt");//ファイルを開く
            BufferedReader br = new BufferedReader(fr);
            // A file holding only the header line still counts as existing.
            flag = br.readLine() != null;
            br.close();
            fr.close();
        }
        catch (IOException e)
        {

        }
        return flag;
    }

    public static void write()
    {
        try
        {
            // Passing false truncates rather than appends; HashMap iteration order is unspecified,
            // so key order in the file can differ between writes.
            FileWriter fw = new FileWriter("config/joinlastworld-log.txt", false);
            PrintWriter pw = new PrintWriter(new BufferedWriter(fw));
            // This header is required because read drops the first line whatever it says.
            pw.println("-----First line cannot be read-----");
            for (String st : LastLog.keySet())
            {
                pw.println(st + "=" + LastLog.get(st));
            }
            pw.close();
        }
        catch (IOException e)
        {

        }
    }

    public static void read()
    {
        try
        {
            FileReader re = new FileReader("config/joinlastworld-log.txt");
            BufferedReader bre = new BufferedReader(re);
            // Keys missing from the file disappear from the map; if the file cannot be opened,
            // FileReader throws before this line and the map is untouched.
            LastLog.clear();
            int lineCount = 0;
            String st;
            while ((st = bre.readLine()) != null)
            {
                // The first line is a header and is skipped
                if (lineCount != 0)
                {
                    try
                    {
                        // Split once, at the first "=" with text after it, so a value may hold "=";
                        // the seeded "LastWorld=" line yields one element and keyValue[1] throws; the
                        // catch skips it, leaving that key absent rather than mapped to "".
                        String keyValue[] = st.split("=(?=.)", 2);
                        LastLog.put(keyValue[0], keyValue[1]);
                    }
                    catch (Exception e)
                    {

                    }

                }
                lineCount++;
            }
            bre.close();
            re.close();
        }
        catch (IOException e)
        {

        }
    }

    /**
     * Overwrites any existing file with the header and two keys that have empty values.
     */
    public static void init()
    {
        try
        {
            FileWriter fw = new FileWriter("config/joinlastworld-log.txt", false);
            PrintWriter pw = new PrintWriter(new BufferedWriter(fw));
            pw.println("-----First line cannot be read-----");
            pw.println("LastWorld=");
            pw.println("LastServer=");
            pw.close();
        }
        catch (IOException e)
        {

        }
    }

}
