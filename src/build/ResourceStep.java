/*
 * The build's resource step around Debian's aapt (aapt 1), run by pom.xml as a single-file Java
 * program (java ResourceStep.java ...). Two commands:
 *
 *   prepare AAR_DIR OUT_DIR FRAMEWORK_DUMP TEST_CP ARGS_FILE
 *     Copies the res/ folder of each unpacked AAR (AAR_DIR/GROUP/ARTIFACT/res; the test AARs named
 *     in TEST_CP left out) to OUT_DIR/GROUP/ARTIFACT/res in a form that aapt 1 compiles against the
 *     API 29 framework of FRAMEWORK_DUMP (`aapt dump resources framework-res.apk`): <macro> values
 *     put in place of @macro/ references, <id name=> as <item type="id">, no format on android:
 *     attrs, android: attrs that API 29 lacks dropped, fraction and plain-number <dimen> as <item>,
 *     @id/ in layouts as @+id/. The folders for API 30 and later are left out, except that a file
 *     which stands only there (Glance's layouts, for one) goes into the folder without the API
 *     level, less the android: attributes that API 29 lacks, when it names no other resource of
 *     the framework that API 29 lacks. Writes the -S options for aapt to ARGS_FILE.
 *
 *   rclasses R_TXT AAR_DIR TEST_CP SRC_DIR APP_PACKAGE
 *     From aapt's R.txt of the whole table writes SRC_DIR/APP_PACKAGE/R.java with every symbol, and
 *     for each AAR with symbols of its own (its R.txt) an R.java in the AAR's package with those
 *     symbols at the table's values, as an Android build does. A styleable attr of a library that
 *     the API 29 table lacks (android:lStar) keeps its index, at the id that android.R.attr of the
 *     run-time platform (android-all on the class path) gives.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * All members are static and the only fields are the compiled patterns below, so each command runs
 * its steps in one pass with the data handed from method to method as arguments.
 */
public class ResourceStep {

    public static void main(String[] args) throws IOException {
        // Each command takes five operands after its name, so both branches check for six
        // arguments; any other count or name ends in the usage error.
        if (args.length == 6 && args[0].equals("prepare")) {
            prepare(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args[4], Paths.get(args[5]));
        } else if (args.length == 6 && args[0].equals("rclasses")) {
            rclasses(Paths.get(args[1]), Paths.get(args[2]), args[3], Paths.get(args[4]), args[5]);
        } else {
            throw new IllegalArgumentException("usage: prepare AAR_DIR OUT_DIR FRAMEWORK_DUMP TEST_CP ARGS_FILE"
                    + " | rclasses R_TXT AAR_DIR TEST_CP SRC_DIR APP_PACKAGE");
        }
    }

    /** GROUP/ARTIFACT folders of AAR_DIR, less the test AARs, in name order. */
    static List<Path> aars(Path aarDir, String testCp) throws IOException {
        // A test AAR is known by the folder that holds its jar, so each class path entry's parent,
        // made absolute and normalized, is compared with the artifact folders below; empty
        // entries, as from "a::b" or an empty TEST_CP, are skipped.
        Set<String> tests = new HashSet<>();
        for (String jar : testCp.split(":")) {
            if (!jar.isEmpty()) tests.add(Paths.get(jar).toAbsolutePath().normalize().getParent().toString());
        }
        try (Stream<Path> groups = Files.list(aarDir)) {
            List<Path> out = new ArrayList<>();
            // Groups and then artifacts are sorted by name, which fixes the order of the -S
            // options and the order in which later macro definitions replace earlier ones.
            for (Path g : groups.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                try (Stream<Path> as = Files.list(g)) {
                    as.filter(Files::isDirectory).sorted()
                            .filter(a -> !tests.contains(a.toAbsolutePath().normalize().toString()))
                            .forEach(out::add);
                }
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- prepare

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    /**
     * The trailing whitespace of MACRO is part of the match, so removing a definition leaves no
     * blank gap where it stood.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both the self-closing <id name="x"/> and the empty <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Only matches when format comes before name; stripping it leaves a bare <attr
     * name="android:x", which ANDROID_ATTR can then drop if API 29 lacks the attr.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
    /**
     * The leading whitespace is matched so that a dropped declaration takes its indentation and
     * line break with it; only self-closing declarations match.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s*<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\">[^<]*</item>");
    /**
     * A value that ends in % and holds no reference, such as "50%", becomes a dimen item.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([^<@?]*%)\\s*</dimen>");
    /**
     * Only a bare number with no unit matches: "0.5" does, "16dp" does not, because </dimen> must
     * follow the digits.
     */
    static final Pattern DIMEN_NUMBER = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+)\\s*</dimen>");
    /**
     * Matches a folder whose API qualifier is -v30 to -v99, with or without later qualifiers:
     * "layout-v31" and "layout-v33-land" match, "values-v21" does not.
     */
    static final Pattern NEWER_API = Pattern.compile(".*-v(3[0-9]|[4-9][0-9])(-.*)?");
    /**
     * Only spec lines whose flags are exactly 0x40000000 are taken; PUBLIC_ATTR keeps the attr
     * names and PUBLIC_RESOURCE keeps "type/name" of every type.
     */
    static final Pattern PUBLIC_ATTR = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x40000000");
    static final Pattern PUBLIC_RESOURCE = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x40000000");
    /**
     * Removes the -vN qualifier wherever it stands before a dash or the end: "layout-land-v31"
     * gives "layout-land".
     */
    static final Pattern API_LEVEL = Pattern.compile("-v[0-9]+(?=-|$)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * A reference not in android:, preceded by a quote, apostrophe, > or whitespace and followed
     * by a quote, < or whitespace; group 1 is the type, if any, and group 2 the name.
     */
    static final Pattern LOCAL_REFERENCE = Pattern.compile("(?<=[\"'>\\s])[@?](?!android:)\\+?(?:([a-z]+)/)?([A-Za-z_][A-Za-z0-9_.]*)(?=[\"<\\s])");
    /**
     * Group 1 is the element, group 2 a type attribute anywhere in the tag (found by the
     * lookahead) and group 3 the name, so <item type="id" name="x"> yields the type id.
     */
    static final Pattern VALUE_ENTRY = Pattern.compile("<([a-z-]+)(?:(?=[^>]*\\stype=\"([a-z]+)\")|)[^>]*?\\sname=\"([^\"]+)\"");
    static final Pattern ANDROID_REFERENCE = Pattern.compile("[@?]android:(?:attr/)?([a-z]+/)?([A-Za-z0-9_.]+)");

    static void prepare(Path aarDir, Path outDir, Path frameworkDump, String testCp, Path argsFile) throws IOException {
        Set<String> frameworkAttrs = new HashSet<>();
        Set<String> frameworkResources = new HashSet<>();
        try (Stream<String> lines = Files.lines(frameworkDump, StandardCharsets.UTF_8)) {
            lines.forEach(l -> {
                Matcher m = PUBLIC_ATTR.matcher(l);
                if (m.find()) frameworkAttrs.add(m.group(1));
                m = PUBLIC_RESOURCE.matcher(l);
                if (m.find()) frameworkResources.add(m.group(1));
            });
        }
        // The output tree is cleared first, so files that an AAR no longer has do not linger, and
        // Files.copy below never meets an existing target.
        deleteTree(outDir);
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars(aarDir, testCp)) {
            if (Files.isDirectory(aar.resolve("res"))) resDirs.add(aar.resolve("res"));
        }
        // Macros from every values folder of every AAR, newer API folders included, go into one
        // map; a name defined twice keeps the value found last in AAR and file order.
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs) {
            for (Path f : files(res)) {
                if (isValuesXml(res, f)) {
                    Matcher m = MACRO.matcher(read(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        // Collects "type/name" of everything the kept folders define, for lowered to check
        // references against; newer API folders are left out because they are not copied as they
        // stand.
        Set<String> defined = new HashSet<>();
        for (Path res : resDirs) {
            for (Path f : files(res)) {
                String folder = res.relativize(f).getName(0).toString();
                if (NEWER_API.matcher(folder).matches()) continue;
                if (folder.startsWith("values")) {
                    Matcher m = VALUE_ENTRY.matcher(read(f));
                    while (m.find()) {
                        // An <item> takes its type attribute and is skipped when it has none;
                        // "string-array" or "integer-array" becomes "array", and any other element
                        // name is the type.
                        String type = m.group(1).equals("item") ? m.group(2) : m.group(1).replaceAll(".*-array", "array");
                        if (type != null) defined.add(type + "/" + m.group(3));
                    }
                } else {
                    String name = f.getFileName().toString();
                    // A file resource is the folder up to its first dash plus the file name up to
                    // its first dot: "drawable-hdpi/ic_x.9.png" gives "drawable/ic_x".
                    defined.add(folder.replaceAll("-.*", "") + "/" + name.replaceAll("\\..*", ""));
                }
            }
        }
        Map<Path, String> lowered = lowered(resDirs, frameworkAttrs, frameworkResources, defined);
        StringBuilder options = new StringBuilder();
        for (Path res : resDirs) {
            Path target = outDir.resolve(aarDir.relativize(res));
            Files.createDirectories(target);
            for (Path f : files(res)) {
                Path folder = res.relativize(f).getName(0);
                Path to = target.resolve(res.relativize(f));
                String t;
                if (NEWER_API.matcher(folder.toString()).matches()) {
                    // A file of a newer API folder is written only when lowered accepted it, and
                    // then into the folder without the API level, with the text lowered already
                    // stripped.
                    if (!lowered.containsKey(f)) continue;
                    to = target.resolve(API_LEVEL.matcher(folder.toString()).replaceAll("")).resolve(f.getFileName().toString());
                    t = lowered.get(f);
                } else if (!f.toString().endsWith(".xml")) {
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                    continue;
                } else {
                    t = read(f);
                }
                Files.createDirectories(to.getParent());
                // The XML steps run in this order: <macro> definitions are removed and references
                // filled in from the map, id tags become items, then format is stripped before
                // ANDROID_ATTR runs, so that attrs declared with a format can still be dropped.
                t = MACRO.matcher(t).replaceAll("");
                // A reference to a macro found in no AAR is left as it was.
                t = replace(MACRO_REF, t, m -> macros.getOrDefault(m.group(1), m.group()));
                t = ID_TAG.matcher(t).replaceAll("<item name=\"$1\" type=\"id\"/>");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");
                t = replace(ANDROID_ATTR, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                t = replace(ANDROID_ITEM, t, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                t = DIMEN_NUMBER.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
                // The check uses the folder the file is written to, so lowered layouts from a
                // "layout-v31" folder are rewritten too.
                if (to.getParent().getFileName().toString().startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
                Files.write(to, t.getBytes(StandardCharsets.UTF_8));
            }
            // One -S per res folder, in the order of aars; the leading space of the first is
            // trimmed before writing.
            options.append(" -S ").append(target);
        }
        Files.createDirectories(argsFile.getParent());
        Files.write(argsFile, options.toString().trim().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The files of the folders for API 30 and later that stand in no older folder, as they go into
     * the folder without the API level: less the android: attributes that API 29 lacks, and only
     * those that name no framework resource that API 29 lacks nor a resource that is not there.
     */
    static Map<Path, String> lowered(List<Path> resDirs, Set<String> frameworkAttrs, Set<String> frameworkResources,
            Set<String> defined) throws IOException {
        // Insertion order keeps candidates in AAR and file order; names maps each candidate to the
        // "type/name" it would define.
        Map<Path, String> candidates = new LinkedHashMap<>();
        Map<Path, String> names = new HashMap<>();
        for (Path res : resDirs) {
            Set<String> older = new HashSet<>();
            for (Path f : files(res)) {
                String folder = res.relativize(f).getName(0).toString();
                // Holds "folder-without-level/file" for each file of the older folders, such as
                // "layout/foo.xml".
                if (!NEWER_API.matcher(folder).matches()) older.add(API_LEVEL.matcher(folder).replaceAll("") + "/" + f.getFileName());
            }
            for (Path f : files(res)) {
                String folder = res.relativize(f).getName(0).toString();
                String to = API_LEVEL.matcher(folder).replaceAll("");
                // older.add fails both when an older folder has the file and when an earlier newer
                // folder already took it: with layout-v31/foo.xml and layout-v33/foo.xml, sorting
                // makes v31 the one kept.
                if (!NEWER_API.matcher(folder).matches() || to.startsWith("values") || !f.toString().endsWith(".xml")
                        || !older.add(to + "/" + f.getFileName())) continue;
                // android: attributes that API 29 lacks are removed before the references are
                // checked, so only the attributes that stay are checked.
                String t = replace(ANDROID_XML_ATTR, read(f), m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
                Matcher ref = ANDROID_REFERENCE.matcher(t);
                boolean known = true;
                while (ref.find()) known &= frameworkResources.contains((ref.group(1) == null ? "attr/" : ref.group(1)) + ref.group(2));
                // Any android: reference missing from the API 29 public resources rules the whole
                // file out.
                if (!known) continue;
                String name = f.getFileName().toString();
                candidates.put(f, t);
                names.put(f, to.replaceAll("-.*", "") + "/" + name.replaceAll("\\..*", ""));
            }
        }
        // all is what aapt would see: what the older folders define plus every candidate so far.
        Set<String> all = new HashSet<>(defined);
        all.addAll(names.values());
        boolean changed = true;
        // Dropping one candidate removes what it defines, which can leave others unresolved, so
        // passes repeat until one changes nothing; a copy of the entries is iterated because
        // entries are removed during the loop.
        while (changed) {
            changed = false;
            for (Map.Entry<Path, String> c : new ArrayList<>(candidates.entrySet())) {
                Matcher ref = LOCAL_REFERENCE.matcher(c.getValue());
                while (ref.find()) {
                    // A reference with no type that starts with @, such as "@null", is not
                    // checked; one with no type that starts with ? is taken as an attr.
                    if (ref.group(1) == null && ref.group().startsWith("@")) continue;
                    String type = ref.group(1) == null ? "attr" : ref.group(1);
                    // Ids are never checked, as the layouts' @+id/ creates them. Example:
                    // layout-v31/a.xml uses @layout/b and b, itself a candidate, uses
                    // ?attr/missing; the first pass drops b, the next drops a.
                    if (!type.equals("id") && !all.contains(type + "/" + ref.group(2))) {
                        candidates.remove(c.getKey());
                        all.remove(names.get(c.getKey()));
                        changed = true;
                        break;
                    }
                }
            }
        }
        return candidates;
    }

    static boolean isValuesXml(Path res, Path f) {
        // Counts any folder whose name starts with "values", the newer API ones included.
        return f.toString().endsWith(".xml") && res.relativize(f).getName(0).toString().startsWith("values");
    }

    interface Replacer { String apply(Matcher m); }

    static String replace(Pattern p, String text, Replacer r) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- rclasses

    /** One R.txt: type -> name -> value ("0x7f..." or "{ ... }" for int[]), in file order. */
    static Map<String, Map<String, String>> readSymbols(Path rTxt) throws IOException {
        // A TreeMap sorts the types by name, and LinkedHashMaps keep each type's names in file
        // order; a missing R.txt yields an empty map.
        Map<String, Map<String, String>> types = new TreeMap<>();
        if (!Files.exists(rTxt)) return types;
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            // Splitting into at most four parts keeps an array such as "{ 0x7f010000, 0x7f010001
            // }" in one piece; a line of "int[] styleable Foo { ... }" gives kind, type, name and
            // value.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            types.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[0].equals("int[]") ? p[3] : p[3].trim());
        }
        return types;
    }

    static void rclasses(Path rTxt, Path aarDir, String testCp, Path srcDir, String appPackage) throws IOException {
        Map<String, Map<String, String>> table = readSymbols(rTxt);
        writeR(srcDir, appPackage, table);
        Map<String, Map<String, Map<String, String>>> byPackage = new TreeMap<>();
        for (Path aar : aars(aarDir, testCp)) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            Map<String, Map<String, String>> own = readSymbols(aar.resolve("R.txt"));
            // An AAR without symbols or a manifest gets no R class.
            if (own.isEmpty() || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            // A library sharing the app's package is skipped, as its R would overwrite the app's
            // R.java; AARs sharing another package go into one map.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            Map<String, Map<String, String>> lib = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (Map.Entry<String, Map<String, String>> type : own.entrySet()) {
                // A type the table lacks yields an empty map, which writeR then leaves out.
                Map<String, String> values = table.getOrDefault(type.getKey(), Map.of());
                Map<String, String> out = lib.computeIfAbsent(type.getKey(), k -> new LinkedHashMap<>());
                if (type.getKey().equals("styleable")) {
                    styleables(type.getValue(), values, out);
                    continue;
                }
                for (String name : type.getValue().keySet()) {
                    // A library symbol is written at the table's value, and only when the table
                    // has it.
                    if (values.containsKey(name)) out.put(name, values.get(name));
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> e : byPackage.entrySet()) {
            writeR(srcDir, e.getKey(), e.getValue());
        }
    }

    /**
     * The library's styleables at the table's values. Each array holds the table's attrs plus any
     * android: attr of the library that the table lacks, in id order, and its index fields follow.
     */
    static void styleables(Map<String, String> own, Map<String, String> table, Map<String, String> out) {
        for (Map.Entry<String, String> e : own.entrySet()) {
            // Only arrays start a styleable; index fields are gathered per array below.
            if (!e.getValue().startsWith("{")) continue;
            String name = e.getKey();
            if (!table.containsKey(name)) continue;
            List<Integer> ids = parseArray(table.get(name));
            // Ids compare unsigned, because parseArray casts them to int and an id above
            // 0x7fffffff would be negative and would sort first.
            Map<Integer, String> children = new TreeMap<>(Comparator.comparingLong(i -> i & 0xffffffffL));
            for (Map.Entry<String, String> c : table.entrySet()) {
                if (!c.getValue().startsWith("{") && c.getKey().startsWith(name + "_") && isIndexOf(c.getKey(), name, table)) {
                    // A table index field is keyed by the id at its index in the table's array, so
                    // the final order follows the ids.
                    children.put(ids.get(Integer.parseInt(c.getValue())), c.getKey());
                }
            }
            for (Map.Entry<String, String> c : own.entrySet()) {
                String child = c.getKey();
                if (c.getValue().startsWith("{") || !child.startsWith(name + "_android_") || table.containsKey(child)) continue;
                if (!isIndexOf(child, name, own)) continue;
                // Example: own Foo_android_lStar that the table lacks takes the platform's id for
                // lStar; with a table of {0x0101009b, 0x7f040001}, an id between the two lands at
                // index 1 and the table's Foo_x moves from 1 to 2. When no platform id is found
                // the field is left out.
                Integer id = platformAttr(child.substring(name.length() + "_android_".length()));
                if (id != null) children.put(id, child);
            }
            StringBuilder array = new StringBuilder("{ ");
            int index = 0;
            Map<String, String> indices = new LinkedHashMap<>();
            for (Map.Entry<Integer, String> c : children.entrySet()) {
                // The array is rebuilt from the sorted ids, and each index field gets the position
                // of its id.
                array.append(index == 0 ? "" : ", ").append(String.format("0x%08x", c.getKey()));
                indices.put(c.getValue(), Integer.toString(index++));
            }
            out.put(name, array.append(" }").toString());
            out.putAll(indices);
        }
    }

    /** Whether child is an index field of styleable name, not of a longer styleable name_X. */
    static boolean isIndexOf(String child, String name, Map<String, String> symbols) {
        // Example: for name "Foo", child "Foo_Bar_baz" belongs to "Foo_Bar" when the symbols hold
        // an array of that name; each underscore in the rest is tried as a cut.
        String rest = child.substring(name.length() + 1);
        int cut = rest.indexOf('_');
        while (cut > 0) {
            String longer = name + "_" + rest.substring(0, cut);
            String v = symbols.get(longer);
            if (v != null && v.startsWith("{")) return false;
            cut = rest.indexOf('_', cut + 1);
        }
        return true;
    }

    static List<Integer> parseArray(String value) {
        List<Integer> ids = new ArrayList<>();
        for (String s : value.replaceAll("[{}\\s]", "").split(",")) {
            // The hex after "0x" is parsed as a long and cast, so ids up to 0xffffffff fit in an
            // int; an empty "{ }" yields no ids.
            if (!s.isEmpty()) ids.add((int) Long.parseLong(s.substring(2), 16));
        }
        return ids;
    }

    static Integer platformAttr(String name) {
        try {
            // The field is read from android.R$attr on the run-time class path; a missing class or
            // field gives null.
            return Class.forName("android.R$attr").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static void writeR(Path srcDir, String pkg, Map<String, Map<String, String>> types) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("/* Written by the build's resource step (src/build/ResourceStep.java) from aapt's R.txt. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {\n    }\n");
        for (Map.Entry<String, Map<String, String>> type : types.entrySet()) {
            // A type with no names left writes no nested class.
            if (type.getValue().isEmpty()) continue;
            sb.append("\n    public static final class ").append(type.getKey()).append(" {\n");
            sb.append("        private ").append(type.getKey()).append("() {\n        }\n");
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                boolean array = e.getValue().startsWith("{");
                // An array value is emitted as "int[] name = { ... };", which Java takes as an
                // array initializer.
                sb.append("        public static final int").append(array ? "[] " : " ").append(e.getKey())
                        .append(" = ").append(e.getValue()).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // The package's dots become folders under SRC_DIR.
        Path file = srcDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- files

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths are sorted so that file order, and with it the macro and newer-folder choices,
            // does not depend on the file system.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each folder's contents before the folder itself, so every
            // folder is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        } catch (UncheckedIOException e) {
            // The stream reports read errors as UncheckedIOException; its cause is rethrown so
            // that callers see an IOException.
            throw e.getCause();
        }
    }
}
