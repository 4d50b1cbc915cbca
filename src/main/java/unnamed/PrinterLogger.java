/*
 * Separates callers from the logging backend. Code logs through the static methods, and setPrinter
 * decides where the output goes, at any time. Calling setPrinter(null) turns logging off again.
 * group, tag and the varargs objects are passed on unchanged, so formatting is left to the
 * printer.
 */
package unnamed;

/**
 * Static logging front that forwards every call to one LogPrinter, set through setPrinter. While
 * printer is null, each call does nothing.
 */
public class PrinterLogger {

    private static LogPrinter printer;

    public static void setPrinter(LogPrinter printer) {
        PrinterLogger.printer = printer;
    }

    public interface LogPrinter {
        /**
         * group and tag name the source, and objects are the parts of the message, left for the
         * printer to join.
         */
        void debug(String group, String tag, Object... objects);

        void verbose(String group, String tag, Object... objects);

        void warn(String group, String tag, Object... objects);

        void error(String group, String tag, Object... objects);

        /**
         * Takes the Throwable before the tag, unlike the other methods.
         */
        void exception(String group, Throwable tr, String tag, Object... objects);
    }


    public static void debug(String group, String tag, Object... objects) {
        // Checked on every call, so logging can run before any printer exists.
        if (printer != null) {
            printer.debug(group, tag, objects);
        }
    }

    public static void verbose(String group, String tag, Object... objects) {

        // Same guard as debug: without a printer the call is dropped, not kept for later.
        if (printer != null) {
            printer.verbose(group, tag, objects);
        }
    }

    public static void warn(String group, String tag, Object... objects) {

        if (printer != null) {
            printer.warn(group, tag, objects);
        }
    }

    public static void error(String group, String tag, Object... objects) {

        if (printer != null) {
            printer.error(group, tag, objects);
        }
    }

    public static void exception(String group, Throwable tr, String tag, Object... objects) {

        if (printer != null) {
            printer.exception(group, tr, tag, objects);
        }
    }
}
