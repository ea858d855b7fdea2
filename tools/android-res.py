#!/usr/bin/env python3
"""Build step of android-deps (run by Maven from android-deps/): stands in for the Android Gradle plugin's resource work.
- unpacks each AAR's classes.jar and libs/*.jar into target/classes, so the app module compiles against them;
- copies the AARs' res/ and the app's src/main/res, rewriting what Debian's aapt v1 can't read (aapt2-only syntax,
  resources newer than the API 29 framework it links against) and turning res/navigation into xml + an alias;
- merges the manifests, links everything with aapt into the R classes and the resource apk, compiles R into
  target/classes, and writes Robolectric's test_config.properties pointing at the apk and merged manifest."""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PKG = "com.sytebex.topview"
ROOT = os.path.abspath("..")
T = os.path.abspath("target")
OUT = f"{T}/android"
CLASSES = f"{T}/classes"
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
log = []


def framework_public():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x4", out))


PUBLIC = framework_public()


def known(ref_type, name):
    return f"{ref_type}/{name}" in PUBLIC


def too_new(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return m and int(m.group(1)) > 29


def fix_values(text, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item type="dimen" format="fraction" name="\1">\2%</item>', text)
    text = re.sub(r"<macro[^>]*>.*?</macro>", "", text, flags=re.S)

    def styleable_attr(m):
        name = m.group(1)
        if not known("attr", name):
            log.append(f"styleable android:{name} -> android_{name}")
            return f'<attr name="android_{name}" format="reference|string|color|dimension|float|integer|boolean"/>'
        return f'<attr name="android:{name}"/>'

    text = re.sub(r"<declare-styleable.*?</declare-styleable>",
                  lambda m: re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?/>', styleable_attr, m.group(0)), text, flags=re.S)

    def style_item(m):
        if known("attr", m.group(1)):
            return m.group(0)
        log.append(f"style item android:{m.group(1)} dropped")
        return ""

    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', style_item, text)
    return fix_refs(text, macros)


def fix_refs(text, macros):
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'"@id/', '"@+id/', text)

    def attr(m):
        if known("attr", m.group(1)):
            return m.group(0)
        log.append(f"xml attribute android:{m.group(1)} dropped")
        return ""

    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)

    def ref(m):
        if known(m.group(1), m.group(2)):
            return m.group(0)
        log.append(f"reference {m.group(0)} -> @null")
        return '"@null"'

    return re.sub(r'"[@?]android:(color|drawable|dimen|style|string)/([\w.]+)"', ref, text)


def copy_res(src, dst, macros):
    for d in sorted(os.listdir(src)):
        if not os.path.isdir(f"{src}/{d}"):
            continue
        if too_new(d):
            log.append(f"{src}/{d} dropped")
            continue
        target = f"{dst}/{'xml' if d == 'navigation' else d}"
        os.makedirs(target, exist_ok=True)
        for f in os.listdir(f"{src}/{d}"):
            path, out = f"{src}/{d}/{f}", f"{target}/{'navigation_' + f if d == 'navigation' else f}"
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = fix_values(text, macros) if d.startswith("values") else fix_refs(text, macros)
            open(out, "w", encoding="utf-8").write(text)
            if d == "navigation":
                os.makedirs(f"{dst}/values", exist_ok=True)
                with open(f"{dst}/values/navigation_aliases.xml", "a") as a:
                    a.write(f'<resources><item type="navigation" name="{f[:-4]}">@xml/navigation_{f[:-4]}</item></resources>\n')


def merge_manifests(app_manifest, libs):
    text = open(app_manifest, encoding="utf-8").read()
    extra_app, extra_top = [], []
    for lib in libs:
        m = open(lib, encoding="utf-8").read()
        m = re.sub(r"<!--.*?-->", "", m, flags=re.S)
        extra_top += re.findall(r"<uses-permission\b[^>]*/>", m)
        app = re.search(r"<application\b[^>]*?(?:/>|>(.*?)</application>)", m, re.S)
        if app and app.group(1):
            extra_app.append(app.group(1))
    merged = "\n".join(extra_app)
    merged = re.sub(r'\s+tools:\w+="[^"]*"', "", merged)
    # components named twice keep the first declaration (the app's own wins)
    seen, parts = set(re.findall(r'android:name="([^"]+)"', text)), []
    for block in re.finditer(r"<(activity|service|provider|receiver|meta-data|uses-library)\b[^>]*?(?:/>|>.*?</\1>)", merged, re.S):
        name = re.search(r'android:name="([^"]+)"', block.group(0))
        if name and name.group(1) in seen:
            # a component declared again (Firebase's ComponentDiscoveryService) adds its meta-data
            extra = "".join(re.findall(r"<meta-data\b[^>]*/>", block.group(0)))
            i = next((i for i, q in enumerate(parts) if f'android:name="{name.group(1)}"' in q.split(">")[0] and "</" in q), None)
            if extra and i is not None:
                parts[i] = re.sub(r"(</\w+>)$", extra + r"\1", parts[i])
            continue
        seen.add(name.group(1) if name else block.group(0))
        parts.append(block.group(0))
    perms = [p for p in dict.fromkeys(extra_top) if re.search(r'android:name="([^"]+)"', p).group(1) not in text]
    text = text.replace("</application>", "\n".join(parts) + "\n</application>", 1)
    text = re.sub(r"(<application\b)", "\n".join(perms) + r"\n\1", text, 1)
    text = text.replace("${applicationId}", APP_PKG)
    text = re.sub(r'\s+tools:\w+="[^"]*"', "", text)
    return text


def referenced_r_packages(jars):
    pkgs = set()
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith(".class"):
                    pkgs.update(p.decode().replace("/", ".") for p in re.findall(rb"L?([a-z][\w/]*)/R\$\w+", z.read(n)))
    return pkgs


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(f"{OUT}/res", exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    macros, libs, manifests, jars, packages = {}, [], [], [], set()
    for aar in sorted(glob.glob(f"{T}/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        d = f"{OUT}/aar/{name}"
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [f"{d}/classes.jar"] + glob.glob(f"{d}/libs/*.jar"):
            if os.path.exists(jar):
                jars.append(jar)
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.startswith("META-INF/") or n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                            z.extract(n, CLASSES)
        manifests.append(f"{d}/AndroidManifest.xml")
        pkg = re.search(r'package="([^"]+)"', open(f"{d}/AndroidManifest.xml").read()).group(1)
        if os.path.isdir(f"{d}/res") and os.listdir(f"{d}/res"):
            libs.append((name, pkg, f"{d}/res"))
            packages.add(pkg)
        for f in glob.glob(f"{d}/res/values*/*.xml"):
            for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    used = referenced_r_packages(jars) | packages
    app_src = f"{ROOT}/src/main/res"
    sources = []
    if os.path.isdir(app_src):
        copy_res(app_src, f"{OUT}/res/app", macros)
        sources.append(f"{OUT}/res/app")
    for name, pkg, res in libs:
        copy_res(res, f"{OUT}/res/{name}", macros)
        sources.append(f"{OUT}/res/{name}")
    manifest = f"{OUT}/AndroidManifest.xml"
    open(manifest, "w", encoding="utf-8").write(merge_manifests(f"{ROOT}/src/main/AndroidManifest.xml", manifests))
    open(f"{OUT}/fix-res.log", "w").write("\n".join(log) + "\n")
    extra = sorted(p for p in packages if p in used and p != APP_PKG)
    os.makedirs(f"{OUT}/gen", exist_ok=True)
    os.makedirs(f"{OUT}/assets", exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "--custom-package", APP_PKG, "--extra-packages", ":".join(extra), "-J", f"{OUT}/gen", "-F", f"{OUT}/resources.ap_"]
    for s in sources:
        cmd += ["-S", s]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-20000:])
    rfiles = glob.glob(f"{OUT}/gen/**/R.java", recursive=True)
    r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + rfiles, capture_output=True, text=True)
    if r.returncode:
        sys.exit("javac R failed:\n" + r.stderr[-5000:])
    os.makedirs(f"{CLASSES}/com/android/tools", exist_ok=True)
    with open(f"{CLASSES}/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_resource_apk={OUT}/resources.ap_\nandroid_merged_manifest={manifest}\n"
                f"android_merged_assets={OUT}/assets\nandroid_custom_package={APP_PKG}\n")


main()
