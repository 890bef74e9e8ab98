#!/usr/bin/env python3
"""Build helper run by Maven at generate-sources (the Android Gradle plugin's part, done by hand).

1. Unpacks the classes of each AAR that Maven copied to target/aar/ onto the class path
   (target/classes; the test-only AARs into target/test-classes).
2. Copies each AAR's resources, rewritten so that Debian's aapt v1 (API 29) accepts them.
3. Links the app's and the libraries' resources with aapt into target/resources.ap_ and
   writes R.java for the app and for each library package.
4. Writes com/android/tools/test_config.properties, where Robolectric finds the linked app.
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "aapt")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lanberio.android.zntyykqds"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]
        for name in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/"):
                        continue
                    meta = entry.startswith("META-INF/")
                    if meta and not (entry.endswith(".kotlin_module") or entry.startswith("META-INF/services/")):
                        continue
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = jar.read(entry)
                    if entry.startswith("META-INF/services/") and os.path.exists(path):
                        with open(path, "ab") as f:
                            f.write(b"\n" + data)
                    else:
                        with open(path, "wb") as f:
                            f.write(data)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+): flags=0x40000000", out))


def rewrite_values(text, public, private_attrs):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    def android_attr(m):
        tag = m.group(0)
        name = re.search(r'name="android:(\w+)"', tag)
        if not name:
            return tag
        tag = re.sub(r'\s+format="[^"]*"', "", tag)
        if name.group(1) in public:
            return tag
        private_attrs.add(name.group(1))  # kept as a slot under a private name, so the library's index stays
        return tag.replace('"android:', '"android_')
    text = re.sub(r"<attr\b[^>]*>", android_attr, text)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*?(/>|>.*?</item>)",
                  lambda m: m.group(0) if m.group(1) in public else "", text, flags=re.S)
    return text


def rewrite_xml(text, public):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: m.group(0) if m.group(1) in public else "", text)


def copy_library_res(aar, dest, public, private_attrs):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        files = {}
        for n in names:
            folder = n.split("/")[1]
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) >= 30:
                continue
            files[n] = z.read(n)
        macros = {}
        for n, data in files.items():
            if n.startswith("res/values") and n.endswith(".xml"):
                for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", data.decode("utf-8")):
                    macros[name] = value.strip()

        def expand(text):
            for _ in range(5):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            return text
        for n, data in files.items():
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if n.endswith(".xml"):
                text = expand(data.decode("utf-8"))
                if n.startswith("res/values"):
                    text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
                    text = rewrite_values(text, public, private_attrs)
                else:
                    text = rewrite_xml(text, public)
                data = text.encode("utf-8")
            with open(path, "wb") as f:
                f.write(data)
        has_res = bool(files)
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
    package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
    return has_res, package, rtxt


def write_r(package, rtxt, final, out_dir):
    classes = {}
    for line in rtxt.splitlines():
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line)
        if not m:
            continue
        kind, cls, name, value = m.groups()
        value = final.get((cls, name), value)
        classes.setdefault(cls, {})[name] = (kind, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for cls, fields in sorted(classes.items()):
        lines.append("  public static final class %s {" % cls)
        for name, (kind, value) in sorted(fields.items()):
            value = "new int[] " + value if kind == "int[]" else value
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    main_aars = sorted(os.listdir(os.path.join(TARGET, "aar", "main")))
    test_aars = sorted(set(os.listdir(os.path.join(TARGET, "aar", "test"))) - set(main_aars))
    stamp = os.path.join(TARGET, "classes", ".aars")
    if not os.path.exists(stamp):
        for a in main_aars:
            unpack_classes(os.path.join(TARGET, "aar", "main", a), os.path.join(TARGET, "classes"))
        for a in test_aars:
            unpack_classes(os.path.join(TARGET, "aar", "test", a), os.path.join(TARGET, "test-classes"))
        open(stamp, "w").close()

    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    public = framework_attrs()
    private_attrs = set()
    libs = []
    for a in main_aars:
        dest = os.path.join(WORK, "lib", a[:-4])
        has_res, package, rtxt = copy_library_res(os.path.join(TARGET, "aar", "main", a), dest, public, private_attrs)
        libs.append((dest, has_res, package, rtxt))
    extra = os.path.join(WORK, "extra", "res", "values")
    os.makedirs(extra)
    with open(os.path.join(extra, "attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '  <attr name="android_%s" format="float"/>\n' % n for n in sorted(private_attrs)))

    symbols = os.path.join(WORK, "symbols")
    os.makedirs(symbols)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", symbols,
           "-S", os.path.join(ROOT, "src/main/res"), "-S", os.path.dirname(extra)]
    for dest, has_res, _, _ in libs:
        if has_res:
            cmd += ["-S", os.path.join(dest, "res")]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    final = {}
    with open(os.path.join(symbols, "R.txt")) as f:
        for line in f:
            m = re.match(r"int(?:\[\])? (\w+) (\w+) (.*)", line.strip())
            if m:
                final[(m.group(1), m.group(2))] = m.group(3)
    for _, _, package, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            write_r(package, rtxt, final, GEN)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
