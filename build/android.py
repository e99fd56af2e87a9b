#!/usr/bin/env python3
"""Android part of the Maven build (called by maven-antrun-plugin in `initialize`).

1. Unzips each AAR that maven-dependency-plugin copied to target/aars and unpacks its classes.jar
   (and libs/*.jar) into target/classes, so that kotlinc, javac and surefire see them.
2. Applies the fix-ups that Debian's aapt v1 needs to read the AARs' res (build-notes.md, item 3).
3. Runs aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res: it makes the R classes of the
   app and of each library package (target/generated-sources/r) and target/resources.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py <basedir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
basedir, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
ids_dir = os.path.join(target, "aar-ids")


def fix_values(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)

    def strip_format(m):
        body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0))
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", body)

    new = re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, new, flags=re.S)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, ".done")
    if os.path.exists(stamp):
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") or not (member.startswith("META-INF/") and member.endswith((".SF", ".RSA", ".DSA"))):
                        z.extract(member, classes)
    res = os.path.join(out, "res")
    for d in glob.glob(os.path.join(res, "*-v3?")) + glob.glob(os.path.join(res, "*-v4?")):
        shutil.rmtree(d)
    for values in glob.glob(os.path.join(res, "values*", "*.xml")):
        fix_values(values)
    open(stamp, "w").close()
    return out


def main():
    os.makedirs(classes, exist_ok=True)
    libs = [unpack(a) for a in sorted(glob.glob(os.path.join(aars, "*.aar")))]
    ids, packages, res_dirs = set(), [], []
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
            with open(rtxt, encoding="utf-8") as f:
                ids.update(m.group(1) for m in re.finditer(r"^int id (\S+) ", f.read(), re.M))
        if os.path.isdir(os.path.join(lib, "res")):
            res_dirs.append(os.path.join(lib, "res"))
    os.makedirs(os.path.join(ids_dir, "values"), exist_ok=True)
    with open(os.path.join(ids_dir, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(basedir, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    app_res = os.path.join(basedir, "src/main/res")
    for d in ([app_res] if os.path.isdir(app_res) else []) + [ids_dir] + res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(basedir, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # the maker's framework reads the app's resources through its own R classes
    packages += ["com.welsalia.base", "com.welsalia.common"]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(r, encoding="utf-8") as f:
            text = f.read()
        with open(r, "w", encoding="utf-8") as f:
            f.write(re.sub(r"/\*\*.*?\*/\s*", "", text, flags=re.S))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={basedir}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={target}/resources.ap_\n"
                f"android_merged_assets={basedir}/src/main/assets\n"
                "android_custom_package=com.pellalor.scanner\n")


main()
