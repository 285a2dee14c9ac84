import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources): what the Android Gradle plugin does
 * for an app, done by hand. Each AAR copied to target/aar-files has its classes unpacked into
 * target/classes (so they are on the compile and test class paths), pre-AndroidX names rewritten
 * to AndroidX (as Gradle's jetifier does), and its resources linked with the app's by Debian's
 * aapt into R classes (target/generated-sources/aapt) and target/resources.ap_ for Robolectric.
 */
public class PrepareAndroid {
    static final String APP_PACKAGES = "com.pelsaro.monitor:com.tool.aliasicon";
    static final Map<String, String> JETIFIER = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr (?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        deleteTree(resRoot);
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        TreeSet<String> libraryPackages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar-files"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = null;
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = PACKAGE.matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
                String rPrefix = pkg == null ? null : pkg.replace('.', '/') + "/R$";
                boolean usesR = false;
                boolean hasRes = false;
                for (ZipEntry e : zip.stream().toList()) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        usesR |= unpackJar(zip.getInputStream(e), classes, rPrefix);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        hasRes = true;
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            String xml = new String(data, StandardCharsets.UTF_8);
                            xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                            xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll("<attr $1");
                            data = xml.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                    }
                }
                if (hasRes) resDirs.add(resRoot.resolve(name).resolve("res").toString());
                if (usesR) libraryPackages.add(pkg);
            }
        }
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "--extra-packages", APP_PACKAGES + (libraryPackages.isEmpty() ? "" : ":" + String.join(":", libraryPackages)),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Copies a jar's classes (and Kotlin module files) into dir; says whether they use pkg's R. */
    static boolean unpackJar(InputStream in, Path dir, String rPrefix) throws IOException {
        boolean usesR = false;
        byte[] rBytes = rPrefix == null ? null : rPrefix.getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
                byte[] data = jar.readAllBytes();
                if (n.endsWith(".class")) {
                    if (rBytes != null && indexOf(data, rBytes) >= 0) usesR = true;
                    if (indexOf(data, "android/support/".getBytes(StandardCharsets.UTF_8)) >= 0) data = jetify(data);
                }
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
        return usesR;
    }

    /** Rewrites the class file's UTF-8 constants from support-library names to AndroidX names. */
    static byte[] jetify(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    for (Map.Entry<String, String> r : JETIFIER.entrySet()) s = s.replace(r.getKey(), r.getValue());
                    out.writeUTF(s);
                }
                case 3, 4 -> out.writeInt(in.readInt());
                case 5, 6 -> {
                    out.writeLong(in.readLong());
                    i++;
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 15 -> {
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                }
                default -> throw new IOException("unknown constant tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }

    static int indexOf(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
