#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources (see pom.xml).

Maven cannot put an AAR on a class path, so this script:
1. unpacks each AAR listed in target/aar-main.txt and target/aar-test.txt (written by
   dependency:build-classpath, in dependency order) into target/aar/;
2. copies their classes.jar and libs/*.jar contents into target/classes (test AARs: target/test-classes);
3. rewrites three aapt2-only spellings in the unpacked res/ copies so Debian's aapt 1 reads them;
4. runs aapt over src/main/res and the libraries' res/ to make target/resources.ap_ and the R classes
   of com.sq.streetscape, com.sq.common and com.sq.module_first;
5. writes an R class for each library that has an R.txt, with the values aapt gave;
6. writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
EXTRA_PACKAGES = "com.sq.common:com.sq.module_first"
APP_PACKAGE = "com.sq.streetscape"


def read_list(path):
    if not os.path.exists(path):
        return []
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, dest):
    stamp = os.path.join(dest, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    fix_resources(os.path.join(dest, "res"))
    open(stamp, "w").close()


def fix_resources(res):
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            file = os.path.join(path, name)
            with open(file, encoding="utf-8") as f:
                text = f.read()
            old = text
            if folder.startswith("values"):
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r"(<declare-styleable.*?</declare-styleable>)",
                              lambda m: re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                                               lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)),
                                               m.group(1)), text, flags=re.S)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            if text != old:
                with open(file, "w", encoding="utf-8") as f:
                    f.write(text)


def copy_classes(unpacked, out):
    jars = [os.path.join(unpacked, "classes.jar")]
    libs = os.path.join(unpacked, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith("/") or entry.upper().startswith("META-INF/") and not (
                        entry.startswith("META-INF/services/") or entry.endswith(".kotlin_module")):
                    continue
                target = os.path.join(out, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(entry) as src, open(target, "wb") as dst:
                    shutil.copyfileobj(src, dst)


def manifest_package(unpacked):
    manifest = os.path.join(unpacked, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    with open(manifest, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: '<java type> <res type> <name> <value>'."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, lib_symbols, app_symbols, out_dir):
    by_type = {}
    for (res_type, name), (java_type, _) in lib_symbols.items():
        if (res_type, name) not in app_symbols:
            continue
        by_type.setdefault(res_type, []).append((java_type, name, app_symbols[(res_type, name)][1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for res_type in sorted(by_type):
        lines.append("  public static final class %s {" % res_type)
        for java_type, name, value in sorted(by_type[res_type], key=lambda x: x[1]):
            if java_type == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
    target = os.path.join(base, "target")
    aar_dir = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = read_list(os.path.join(target, "aar-main.txt"))
    test_aars = [a for a in read_list(os.path.join(target, "aar-test.txt")) if a not in main_aars]

    unpacked_main = []
    for aars, out in ((main_aars, classes), (test_aars, test_classes)):
        for aar in aars:
            dest = os.path.join(aar_dir, os.path.basename(aar)[:-len(".aar")])
            unpack(aar, dest)
            copy_classes(dest, out)
            if out == classes:
                unpacked_main.append(dest)

    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for dest in unpacked_main:
        if os.path.isdir(os.path.join(dest, "assets")):
            shutil.copytree(os.path.join(dest, "assets"), assets, dirs_exist_ok=True)

    r_dir = os.path.join(target, "generated-sources", "r")
    lib_r_dir = os.path.join(target, "generated-sources", "libr")
    for d in (r_dir, lib_r_dir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", os.path.join(base, "src", "main", "res")]
    for dest in unpacked_main:
        if os.path.isdir(os.path.join(dest, "res")):
            command += ["-S", os.path.join(dest, "res")]
    command += ["-A", assets, "-I", FRAMEWORK_RES, "-J", r_dir, "-F", os.path.join(target, "resources.ap_"),
                "--extra-packages", EXTRA_PACKAGES, "--output-text-symbols", target]
    subprocess.run(command, check=True)

    app_symbols = read_symbols(os.path.join(target, "R.txt"))
    own = {APP_PACKAGE} | set(EXTRA_PACKAGES.split(":"))
    packages = {}
    for dest in unpacked_main:
        r_txt = os.path.join(dest, "R.txt")
        package = manifest_package(dest)
        if package and package not in own and os.path.exists(r_txt):
            packages.setdefault(package, {}).update(read_symbols(r_txt))
    for package, symbols in packages.items():
        if symbols:
            write_library_r(package, symbols, app_symbols, lib_r_dir)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
