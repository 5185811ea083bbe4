// Single-file Java program (JDK 11+ runs it as `java AndroidRes.java ...`), run by exec-maven-plugin in
// generate-sources, after maven-dependency-plugin copied every AAR to target/aar/main (compile+runtime
// scope) and target/aar/test (test scope).
//  1. unzips each AAR; classes.jar + libs/*.jar -> target/classes (test AARs -> target/test-classes)
//  2. rewrites AAPT2-only syntax in AAR res so aapt1 accepts it (<id>, <macro>, duplicate styleable attrs)
//  3. aapt1 links app res + each AAR res/ (as overlays) against Debian's framework-res.apk (API 29):
//     R.java per library package, holding the symbols of its R.txt with the linked ids -> target/generated-sources/r
//     resource APK for Robolectric's binary resources mode  -> target/robolectric/resources.ap_
//  4. writes com/android/tools/test_config.properties (read by Robolectric) -> target/generated-test-resources/robolectric
//  0. first copies src/main/java less the paths listed in build-exclude.txt -> target/filtered-src (the build's source root)
//  The app's R is generated (ids pinned by res/values/public.xml) and copied as com.free.baselib.R (the base module
//  shared the app's final ids); the first commit's hand-written R files stay out of the build and are checked here.
//  The API 29 framework-res.apk lacks android: resources of API 30-35 (android:attr/lStar, @android:color/system_*
//  used by core >= 1.7, material >= 1.5, ...): a stub "android" package holding exactly those names, at the ids
//  android-all's android.R gives them, is built with `aapt package -x` and put on -I before framework-res.apk.
// Usage: java AndroidRes.java <basedir> <builddir> <android-all.jar>
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static final String FRAMEWORK = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
  static final String AAPT = env("AAPT", "aapt");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath().normalize();
    Path t = Paths.get(args[1]).toAbsolutePath().normalize();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path res = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets");
    if (!Files.isRegularFile(Paths.get(FRAMEWORK)))
      fail(FRAMEWORK + " missing: apt-get install aapt android-framework-res");
    String appPkg = manifestPackage(manifest);
    unshade(t.resolve("kotlin-plugins/kotlin-parcelize-compiler.jar"), t.resolve("kotlin-plugins/parcelize-unshaded.jar"));
    filterSources(base.resolve("src/main/java"), Paths.get(env("BUILD_EXCLUDE", base.resolve("build-exclude.txt").toString())), t.resolve("filtered-src"));
    Path stub = buildFrameworkStub(Paths.get(args[2]), t.resolve("android-stub"));

    List<Path> mainAars = explode(t.resolve("aar/main"), t.resolve("aar-exploded/main"), t.resolve("classes"));
    explode(t.resolve("aar/test"), t.resolve("aar-exploded/test"), t.resolve("test-classes"));

    // macros (AAPT2 <macro>) are global: collect from every library first
    Map<String, String> macros = new HashMap<>();
    for (Path d : mainAars) collectMacros(d.resolve("res"), macros);

    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", stub.toString(), "-I", FRAMEWORK));
    for (String inc : env("AAPT_EXTRA_INCLUDES", "").split("\\s+")) if (!inc.isEmpty()) cmd.addAll(List.of("-I", inc));
    cmd.addAll(List.of("-S", res.toString()));          // first -S wins: the app overrides libraries
    for (Path d : mainAars) {
      Path r = d.resolve("res");
      boolean any = false;
      if (Files.isDirectory(r)) try (Stream<Path> s = Files.list(r)) { any = s.findAny().isPresent(); }
      if (any) {
        sanitize(r, macros);
        cmd.addAll(List.of("-S", r.toString()));
      }
    }
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    Path gen = t.resolve("generated-sources/r"), apkDir = t.resolve("robolectric"), sym = t.resolve("aapt");
    for (Path p : List.of(gen, apkDir, sym)) { deleteTree(p); Files.createDirectories(p); }
    Path apk = apkDir.resolve("resources.ap_");
    // no --extra-packages: aapt1 would copy the app's whole R (7000+ fields, 2.6 MB with javadoc) into every
    // library package; instead each library gets an R with just the symbols of its own R.txt (as AGP does)
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", sym.toString(), "-F", apk.toString()));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      // the stub and framework-res share package 0x01 with different entry counts: libandroidfw warns per lookup
      r.lines().filter(l -> !l.contains("ResourceType W")).forEach(System.out::println);
    }
    if (pr.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));
    Map<String, String> appSymbols = readRTxt(sym.resolve("R.txt"));
    int libraryRCount = 0;
    for (Path d : mainAars) {
      Path rtxt = d.resolve("R.txt");
      if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !Files.isRegularFile(d.resolve("AndroidManifest.xml"))) continue;
      String p = manifestPackage(d.resolve("AndroidManifest.xml"));
      if (p != null && !p.equals(appPkg) && !p.equals("com.free.baselib")) { writeLibraryR(p, rtxt, appSymbols, gen); libraryRCount++; }
    }

    // The base module's R: the same symbols and ids as the app's
    Path genAppR = gen.resolve(appPkg.replace('.', '/') + "/R.java");
    Path baseR = gen.resolve("com/free/baselib/R.java");
    Files.createDirectories(baseR.getParent());
    Files.writeString(baseR, Files.readString(genAppR).replaceFirst("package " + Pattern.quote(appPkg) + ";", "package com.free.baselib;"));
    // the first commit's hand-written R files (out of the build): every id they give must be what aapt assigned
    List<Path> ownRFiles = new ArrayList<>();
    try (Stream<Path> st = Files.walk(base.resolve("src/main/java"))) {
      st.filter(f -> f.getFileName().toString().matches("R(\\$\\w+)?\\.java")).sorted().forEach(ownRFiles::add);
    }
    checkOwnR(ownRFiles, appSymbols);

    Path cfg = t.resolve("generated-test-resources/robolectric/com/android/tools");
    Files.createDirectories(cfg);
    Properties p = new Properties();
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg.resolve("test_config.properties"))) { p.store(w, "written by scripts/AndroidRes.java"); }
    System.out.printf("AndroidRes: %d AARs, %d library R classes%s, %s (%d KiB)%n", mainAars.size(), libraryRCount,
        "", apk, Files.size(apk) / 1024);
  }

  /** kotlin-maven-plugin runs the unshaded kotlin-compiler; Central serves the parcelize plugin built for the shaded
   *  (embeddable) one: rewrite org/jetbrains/kotlin/com/intellij/ to com/intellij/ in every class's constant pool. */
  static void unshade(Path in, Path out) throws IOException {
    if (!Files.isRegularFile(in) || (Files.isRegularFile(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0)) return;
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        byte[] b = z.readAllBytes();
        if (e.getName().endsWith(".class")) b = relocate(b, u -> u.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
            .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
        o.putNextEntry(new ZipEntry(e.getName()));
        o.write(b);
      }
    }
  }

  /** Rewrites every CONSTANT_Utf8 of a class file through f (class names, descriptors, signatures, strings). */
  static byte[] relocate(byte[] cls, java.util.function.UnaryOperator<String> f) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt()); out.writeInt(in.readInt());
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> out.writeUTF(f.apply(in.readUTF()));
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        default -> throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bo.toByteArray();
  }

  static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.ofEntries(
      Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
      Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
      Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
      Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
      Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
      Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
      Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
      Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
      Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
      Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
      Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
      Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));
  static final Pattern SUPPORT_NAME = Pattern.compile("android/support/[A-Za-z0-9_/]+");

  /** The Support Library class names in s, as AndroidX names (what AGP's Jetifier does for these classes). */
  static String jetify(String s) {
    Matcher m = SUPPORT_NAME.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String n = m.group(), to = SUPPORT_TO_ANDROIDX.get(n);
      if (to == null && n.startsWith("android/support/annotation/")) to = "androidx/annotation/" + n.substring(27);
      m.appendReplacement(sb, Matcher.quoteReplacement(to == null ? n : to));
    }
    return m.appendTail(sb).toString();
  }

  /** Copies src to out, less the paths (relative to src) listed in the exclude file; unchanged files are left alone. */
  static void filterSources(Path src, Path excludeFile, Path out) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (Files.isRegularFile(excludeFile)) for (String l : Files.readAllLines(excludeFile)) {
      l = l.replaceFirst("#.*", "").trim();
      if (!l.isEmpty()) excluded.add(l);
    }
    Set<Path> kept = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (excluded.remove(rel)) continue;
        Path o = out.resolve(rel);
        kept.add(o);
        if (Files.isRegularFile(o) && Files.mismatch(f, o) == -1) continue;
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
    }
    if (!excluded.isEmpty()) fail("build-exclude.txt names files that do not exist: " + excluded);
    System.out.println("AndroidRes: " + kept.size() + " source files in the build");
  }

  /** Unzips every *.aar of src into out/<name>/ (only when newer) and its jars into classesDir. */
  static List<Path> explode(Path src, Path out, Path classesDir) throws IOException {
    List<Path> dirs = new ArrayList<>();
    if (!Files.isDirectory(src)) return dirs;
    List<Path> aars;
    try (Stream<Path> s = Files.list(src)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    Files.createDirectories(classesDir);
    for (Path aar : aars) {
      Path d = out.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      Path stamp = d.resolve(".exploded");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0) {
        deleteTree(d);
        unzip(Files.newInputStream(aar), d);
        Files.writeString(stamp, aar.toString());
      }
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> s = Files.list(d.resolve("libs"))) {
        s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
      }
      for (Path j : jars) unzip(Files.newInputStream(j), classesDir);
      dirs.add(d);
    }
    // SmartRefreshLayout's kernel (io.github.scwang90) is still built on the Support Library: jetify its classes
    Path srl = classesDir.resolve("com/scwang");
    if (Files.isDirectory(srl)) try (Stream<Path> s = Files.walk(srl)) {
      for (Path c : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
        byte[] b = Files.readAllBytes(c);
        if (new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/"))
          Files.write(c, relocate(b, AndroidRes::jetify));
      }
    }
    Files.deleteIfExists(classesDir.resolve("module-info.class")); // javac would see a named module
    return dirs;
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")) continue;
        Path f = dest.resolve(n).normalize();
        if (!f.startsWith(dest)) continue;
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- AAPT2 -> aapt1 source rewrites -------------------------------------------------------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\b[^>]*?\\sname=\"([^\"]+)\"(?:[^>]*?/>|.*?</attr>)", Pattern.DOTALL);
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    // sanitize() strips the definitions from res, so they are kept beside it for later runs
    Path saved = res.resolveSibling("macros.properties");
    Properties p = new Properties();
    if (Files.isRegularFile(saved)) try (Reader r = Files.newBufferedReader(saved)) { p.load(r); }
    for (Path f : xmlFiles(res, true)) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) p.setProperty(m.group(1), m.group(2).trim());
    }
    if (!p.isEmpty()) try (Writer w = Files.newBufferedWriter(saved)) { p.store(w, null); }
    p.forEach((k, v) -> macros.put((String) k, (String) v));
  }

  static void sanitize(Path res, Map<String, String> macros) throws IOException {
    for (Path f : xmlFiles(res, false)) {
      String s = Files.readString(f), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        s = MACRO.matcher(s).replaceAll("");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = dedupeStyleables(s);
      } else {
        s = s.replace("\"@id/", "\"@+id/");   // aapt2 allows forward references to ids, aapt1 does not
      }
      if (s.contains("@macro/")) {
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          for (int i = 0; v != null && v.startsWith("@macro/") && i < 10; i++) v = macros.get(v.substring(7));
          if (v == null) throw new IOException("unknown macro " + m.group() + " in " + f);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      if (!s.equals(o)) Files.writeString(f, s);
    }
  }

  static String dedupeStyleables(String s) {
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR_IN_STYLEABLE.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        String attr = a.group();
        // <attr format="dimension" name="android:translationX"/> reads as a redefinition to aapt1
        if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\sformat=\"[^\"]*\"", "");
        a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(attr) : "");
      }
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(f -> f.toString().endsWith(".xml"))
          .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList());
    }
  }

  // ---- R classes ---------------------------------------------------------------------------------
  /** R.txt lines ("int attr foo 0x7f010001", "int[] styleable X { 0x.., 0x.. }") keyed by "type name". */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String l : Files.readAllLines(f)) {
      String[] p = l.trim().split("\\s+", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[0] + "|" + p[3]);
    }
    return m;
  }

  static void writeLibraryR(String pkg, Path libRTxt, Map<String, String> app, Path gen) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String key : readRTxt(libRTxt).keySet()) {
      String v = app.get(key);
      if (v == null) continue;  // R.txt also lists symbols of the versions it was built against, since removed
      String[] kv = key.split(" "), tv = v.split("\\|", 2);
      String value = tv[0].equals("int[]") ? tv[1].replace("{", "{ ").trim() : tv[1];
      types.computeIfAbsent(kv[0], k -> new StringBuilder())
          .append("    public static final ").append(tv[0]).append(' ').append(kv[1]).append(" = ").append(value).append(";\n");
    }
    StringBuilder src = new StringBuilder("// generated from " + libRTxt.getParent().getFileName() + "/R.txt with the app's ids\n")
        .append("package ").append(pkg).append(";\n\npublic final class R {\n");
    types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
    Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src.append("}\n"));
  }

  /** Fails the build when a hand-written R field (R.java nested classes or R$type.java) differs from aapt's id. */
  static void checkOwnR(List<Path> files, Map<String, String> app) throws IOException {
    Pattern cls = Pattern.compile("class\\s+(?:R\\$)?(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    List<String> bad = new ArrayList<>(), missing = new ArrayList<>();
    int checked = 0;
    for (Path f : files) {
      String type = null;
      for (String line : Files.readAllLines(f)) {
        Matcher c = cls.matcher(line);
        if (c.find() && !c.group(1).equals("R")) type = c.group(1);
        Matcher m = fld.matcher(line);
        // anim ids (com/free/baselib/R$anim.java: 0x7f01....) cannot be pinned: aapt1 requires type 0x01 to be attr
        // ("First type is not attr!"), so anim gets another type byte and its entries are not checked
        if (m.find() && type != null && !type.equals("anim")) {
          long want = Long.decode(m.group(2));
          String got = app.get(type + " " + m.group(1));
          checked++;
          if (got == null) missing.add(type + "/" + m.group(1));
          else if (Long.decode(got.split("\\|")[1]) != want)
            bad.add(String.format("%s/%s: source 0x%08x, aapt 0x%s", type, m.group(1), want, got.split("\\|")[1].substring(2)));
        }
      }
    }
    if (!bad.isEmpty() || !missing.isEmpty())
      fail("hand-written R differs from aapt (pin ids in res/values/public.xml):\n  " + String.join("\n  ", bad)
          + (missing.isEmpty() ? "" : "\n  not resources: " + String.join(" ", missing)));
    System.out.println("AndroidRes: all " + checked + " hand-written R ids match aapt's");
  }

  // ---- android: resources newer than framework-res.apk (API 29) ---------------------------------
  static Path buildFrameworkStub(Path androidAll, Path dir) throws Exception {
    Path apk = dir.resolve("android-stub.apk");
    if (Files.isRegularFile(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(androidAll)) > 0) return apk;
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // names framework-res.apk already has ("spec resource 0x01010000 android:attr/theme: ...")
    Set<String> have = new HashSet<>();
    Process dump = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:(\\w+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
      }
    }
    dump.waitFor();
    // type code of each type in framework-res (attr=01, id=02, ..., color=06, bool=11)
    Map<String, Integer> typeCode = Map.of("attr", 1, "id", 2, "string", 4, "dimen", 5, "color", 6, "array", 7,
        "drawable", 8, "integer", 0x0e, "bool", 0x11);
    StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
    int n = 0;
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (Class<?> c : cl.loadClass("android.R").getDeclaredClasses()) {
        String type = c.getSimpleName();
        Integer code = typeCode.get(type);
        if (code == null) continue;                      // styles etc.: not needed so far
        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
          if (f.getType() != int.class) continue;
          int id = f.getInt(null);
          if (((id >> 16) & 0xff) != code || have.contains(type + "/" + f.getName())) continue;  // staged ids (0x01b7....) skipped
          String name = f.getName();
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          defs.append("  ").append(switch (type) {
            case "attr" -> "<attr name=\"" + name + "\"/>";
            case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
            case "string" -> "<string name=\"" + name + "\"></string>";
            case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color", "drawable" -> "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
            case "array" -> "<array name=\"" + name + "\"/>";
            case "integer" -> "<integer name=\"" + name + "\">0</integer>";
            default -> "<bool name=\"" + name + "\">false</bool>";
          }).append('\n');
          n++;
        }
      }
    }
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Process pr = new ProcessBuilder(AAPT, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (pr.waitFor() != 0) fail("building " + apk + " failed");
    System.out.println("AndroidRes: framework stub with " + n + " android: resources newer than API 29: " + apk);
    return apk;
  }

  // ---- helpers ------------------------------------------------------------------------------------
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static String env(String k, String d) { String v = System.getenv(k); return v == null ? d : v; }

  static void fail(String msg) { System.err.println("AndroidRes: " + msg); System.exit(1); }
}
