/*
 * Parses the fan code-set JSON whose path is the first command-line argument into a FANModel with
 * Gson. It prints the on, off, oscillation and mode codes, then lists each keyValues entry with
 * the name getNameOfTheKey gives it and the key getIrKey maps that name back to.
 */
import com.dalvevio.superapp.DeviceModule.ir.bean.FANModel;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads a fan's code-set JSON file named on the command line and prints its codes and key names.
 */
public class FanExample {
    public static void main(String[] args) throws Exception {
        // With no argument, args[0] throws before any file is opened.
        try (Reader reader = new FileReader(args[0], StandardCharsets.UTF_8)) {
            FANModel fan = new Gson().fromJson(reader, FANModel.class);
            System.out.println("on: " + fan.getOnCodeSetValue());
            System.out.println("off: " + fan.getOffCodeSetValue());
            System.out.println("oscillation: " + fan.getOscillationCodeSetValue());
            System.out.println("mode: " + fan.getModeCodeSetValue());
            for (Map.Entry<String, String> entry : fan.getKeyValues().entrySet()) {
                String name = FANModel.getNameOfTheKey(entry.getKey());
                System.out.println(entry.getKey() + " = " + entry.getValue()
                        + ", name: " + name + ", key of that name: " + FANModel.getIrKey(name));
            }
        }
    }
}
