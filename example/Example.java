/**
 * Prints the id of each resource named on the command line, given as pairs of TYPE NAME, one line
 * each as TYPE.NAME = ID, the id read from the class f.b.TYPE. Run it against the built classes:
 * java -cp target/classes example/Example.java layout custom_dialog string search_menu_title
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Arguments are read in TYPE NAME pairs, so an empty or odd-length list exits with status
        // 2 before any lookup.
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: Example TYPE NAME [TYPE NAME ...]  (TYPE: drawable, layout or string)");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 2) {
            // getInt(null) reads the named field as a static int of class f.b.TYPE; an unknown
            // class or field throws and ends the run.
            int id = Class.forName("f.b." + args[i]).getField(args[i + 1]).getInt(null);
            System.out.println(args[i] + "." + args[i + 1] + " = " + id);
        }
    }
}
