"""The Android build's resource step, for Maven: puts each unpacked AAR's classes on the class
path, rewrites copies of the libraries' res folders into what Debian's aapt (v1) accepts, and
links them with the app's res into R classes and the resource apk that Robolectric reads.
Usage: resources.py <project dir> <build dir> <framework-res.apk>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, out, framework = sys.argv[1:4]
aars = []
for aar_file in sorted(glob.glob(os.path.join(out, "aar-files", "*.aar"))):
    aar = os.path.join(out, "aars", os.path.basename(aar_file)[:-4])
    if not os.path.isdir(aar) or os.path.getmtime(aar) < os.path.getmtime(aar_file):
        shutil.rmtree(aar, ignore_errors=True)
        with zipfile.ZipFile(aar_file) as z:
            z.extractall(aar)
    aars.append(aar)


def unzip_classes(aar, dest):
    jars = [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar"))
    for jar in filter(os.path.exists, jars):
        stamp = os.path.join(out, "stamps", os.path.basename(aar) + "-" + os.path.basename(jar))
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/")])
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


def rewrite(text, path):
    if os.sep + "values" in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    if os.sep + "layout" in path:
        text = text.replace('"@id/', '"@+id/')
    return text


res_dirs, packages = [], []
for aar in aars:
    test_only = os.path.basename(aar).startswith("monitor")
    unzip_classes(aar, os.path.join(out, "test-classes" if test_only else "classes"))
    res = os.path.join(aar, "res")
    if test_only or not os.path.isdir(res):
        continue
    manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if not any(os.scandir(res)):
        continue
    copy = os.path.join(out, "libres", os.path.basename(aar))
    shutil.rmtree(copy, ignore_errors=True)
    for root, _, files in os.walk(res):
        for name in files:
            src = os.path.join(root, name)
            dst = os.path.join(copy, os.path.relpath(src, res))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if name.endswith(".xml"):
                with open(src, encoding="utf-8") as f:
                    text = rewrite(f.read(), src)
                with open(dst, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(src, dst)
    res_dirs.append(copy)

gen = os.path.join(out, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "--extra-packages", ":".join(sorted(set(packages))),
        "-J", gen, "-F", os.path.join(out, "resources.ap_")]
subprocess.run(cmd, check=True)

# The pom leaves the first commit's hand-written androidx/cardview/R.java out of javac's sources,
# and its exclude pattern matches aapt's copy too: compile aapt's copy here instead.
cardview_r = os.path.join(gen, "androidx", "cardview", "R.java")
subprocess.run(["javac", "-nowarn", "-d", os.path.join(out, "classes"), cardview_r], check=True)
os.remove(cardview_r)
