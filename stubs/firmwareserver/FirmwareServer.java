// Stand-in for the firmware server, which cannot be had here: the firmware of each band model,
// oldest first.
package firmwareserver;

public final class FirmwareServer {
    private static final String[][] CATALOGUE = {
            {"B1", "1.0.2", "First release"},
            {"B1", "1.1.0", "Faster sync"},
            {"B2", "2.0.0", "First release"},
    };

    /** The newest firmware of the model, as {model, version, notes}, or null. */
    public static String[] getNewest(String model) {
        String[] newest = null;
        for (String[] firmware : CATALOGUE) {
            if (firmware[0].equals(model)) {
                newest = firmware;
            }
        }
        return newest;
    }
}
