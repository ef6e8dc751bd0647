// Build step run by maven-antrun: jetifies the AARs in target/aars, unpacks them to target/aar,
// puts their classes into target/classes, runs aapt to make R and resources.ap_, writes a view
// binding for each layout, as the Android build does, and Robolectric's test_config.properties.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        // Made absolute so the paths passed to aapt and written into the test config don't depend
        // on the directory later tools run in.
        Path root = Paths.get(args[0]).toAbsolutePath(), target = root.resolve("target");
        Path aars = target.resolve("aars"), jetified = target.resolve("jetified"), aar = target.resolve("aar");
        Path classes = target.resolve("classes");
        Files.createDirectories(jetified);
        Files.createDirectories(classes);
        Set<FileMapping> mappings = new HashSet<>();
        List<Path> inputs;
        // Sorted so unpacking and the -S order given to aapt are the same on every run.
        try (Stream<Path> s = Files.list(aars)) { inputs = s.sorted().collect(Collectors.toList()); }
        for (Path in : inputs) mappings.add(new FileMapping(in.toFile(), jetified.resolve(in.getFileName()).toFile()));
        // Jetifies every AAR at once with the default config; only the rewritten copies in
        // jetified are unpacked below.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(mappings, true, false);

        List<String> packages = new ArrayList<>(), resDirs = new ArrayList<>();
        for (Path in : inputs) {
            String name = in.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aar.resolve(name);
            unzip(jetified.resolve(in.getFileName()), dir, null);
            try (Stream<Path> s = Files.walk(dir)) {
                // Every jar at any depth of the unpacked AAR is merged into the one classes
                // directory, without META-INF; a class already there is overwritten, so the later
                // AAR wins.
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classes, "META-INF/");
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute; --extra-packages then makes aapt write an R
                // class in each library's package too.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // Patched in place before aapt reads it; an AAR without res adds no -S.
            if (Files.isDirectory(res)) { fixResources(res); resDirs.add(res.toString()); }
        }

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -f overwrites outputs and -m makes package dirs under -J; aapt gives the first -S the
        // highest priority, so the app's res overrides the library dirs added after it, and
        // --auto-add-overlay accepts resources that only those later dirs define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", root.resolve("src/main/res").toString()));
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit aborts the step before the bindings or the test config are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeBindings(root.resolve("src/main/res/layout"), rDir.resolve("com/caltenex/band/my/databinding"));

        // Points at the manifest and the resources.ap_ made above, and sets the custom package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.caltenex.band.devia\n");
    }

    /**
     * Writes the view binding of each layout: a field for each view with an id (a nested binding for
     * an include), getRoot, inflate and bind.
     */
    private static void writeBindings(Path layouts, Path out) throws Exception {
        Files.createDirectories(out);
        List<Path> files;
        try (Stream<Path> s = Files.list(layouts)) { files = s.collect(Collectors.toList()); }
        for (Path layout : files) {
            // activity_main.xml, say, gives ActivityMainBinding, and R.layout.activity_main in
            // inflate.
            String name = layout.getFileName().toString().replace(".xml", ""), cls = camel(name, true) + "Binding";
            // The parser isn't namespace-aware, so attributes are read by their literal prefixed
            // names such as android:id.
            Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout.toFile()).getDocumentElement();
            String rootType = viewClass(top.getTagName());
            StringBuilder fields = new StringBuilder(), lookups = new StringBuilder();
            // Every element in document order, root included, so nested views get fields too; one
            // without an id gets none.
            NodeList elements = top.getOwnerDocument().getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                Element e = (Element) elements.item(i);
                // @+id/btn_ok gives btn_ok, kept as is for R.id and turned into the field btnOk.
                String id = e.getAttribute("android:id").replace("@+id/", ""), type, lookup;
                if (id.isEmpty()) continue;
                // An include gets a field of the included layout's binding, bound to the view
                // found by the include's id.
                if (e.getTagName().equals("include")) {
                    type = camel(e.getAttribute("layout").replace("@layout/", ""), true) + "Binding";
                    lookup = type + ".bind(rootView.findViewById(R.id." + id + "))";
                } else {
                    type = viewClass(e.getTagName());
                    // A root with an id is rootView itself.
                    lookup = e == top ? "rootView" : "rootView.findViewById(R.id." + id + ")";
                }
                fields.append("    public final ").append(type).append(' ').append(camel(id, false)).append(";\n");
                lookups.append("        ").append(camel(id, false)).append(" = ").append(lookup).append(";\n");
            }
            // inflate never attaches during inflation: it inflates against the parent, then adds
            // the root with addView only when attachToParent is true.
            Files.writeString(out.resolve(cls + ".java"), "package com.caltenex.band.my.databinding;\n\n"
                    + "import android.view.*;\nimport com.caltenex.band.devia.R;\n\n"
                    + "public final class " + cls + " implements androidx.viewbinding.ViewBinding {\n"
                    + "    private final " + rootType + " rootView;\n" + fields
                    + "\n    private " + cls + "(" + rootType + " rootView) {\n        this.rootView = rootView;\n" + lookups + "    }\n\n"
                    + "    public " + rootType + " getRoot() {\n        return rootView;\n    }\n\n"
                    + "    public static " + cls + " inflate(LayoutInflater inflater) {\n        return inflate(inflater, null, false);\n    }\n\n"
                    + "    public static " + cls + " inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n"
                    + "        View root = inflater.inflate(R.layout." + name + ", parent, false);\n"
                    + "        if (attachToParent) parent.addView(root);\n        return bind(root);\n    }\n\n"
                    + "    public static " + cls + " bind(View rootView) {\n        return new " + cls + "((" + rootType + ") rootView);\n    }\n}\n");
        }
    }

    /**
     * Upper-cases the first letter of each underscore-separated part: btn_ok gives BtnOk, or btnOk
     * with upperFirst false. Each part must be non-empty, or charAt(0) throws.
     */
    private static String camel(String snake, boolean upperFirst) {
        StringBuilder out = new StringBuilder();
        for (String part : snake.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return upperFirst ? out.toString() : Character.toLowerCase(out.charAt(0)) + out.substring(1);
    }

    /**
     * A tag with a dot is already qualified; View and ViewStub get android.view. and any other tag
     * android.widget., so LinearLayout gives android.widget.LinearLayout.
     */
    private static String viewClass(String tag) {
        return tag.contains(".") ? tag : (tag.equals("View") || tag.equals("ViewStub") ? "android.view." : "android.widget.") + tag;
    }

    /** Old aapt cannot read some newer resource forms: rewrites them into ones it reads. */
    private static void fixResources(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f), fixed;
                // Files under a values* directory get declaration fixes; every other XML file only
                // gets its id references changed.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // <id name="a"/> becomes <item type="id" name="a"/>, and an attr that names an
                    // android: attribute loses its format, whether it stands before or after the
                    // name.
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else {
                    // "@id/x becomes "@+id/x, so aapt creates an id that no file declares rather
                    // than leaving it unresolved.
                    fixed = text.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    /**
     * Copies each file entry into dir under its own path, replacing any file already there;
     * directory entries, and entries starting with a non-null skipPrefix, are skipped.
     */
    private static void unzip(Path zip, Path dir, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
