#!/usr/bin/env python3
"""Dev-time tool: resolves tools/android-roots.txt with Gradle's rule (the highest requested version wins, a POM's
dependencyManagement of a chosen version constrains, parent POMs' dependencies are inherited) and writes the flat,
pinned dependency list between the markers in android-deps/pom.xml. Maven can't resolve Google's POMs itself: they name
AARs without <type>aar</type>. Run from the project root: python3 tools/flatten-deps.py"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/flatten-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REPO}/{path}") as r:
            data = r.read()
        open(local, "wb").write(data)
    return open(local, "rb").read()


def exists(g, a, v, ext):
    try:
        fetch(g, a, v, ext)
        return True
    except Exception:
        return False


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in re.split(r"[.\-]", v)]


class Pom:
    def __init__(self, g, a, v):
        root = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'xmlns="http://maven.apache.org/POM/4.0.0"', fetch(g, a, v), 1))
        t = lambda e, n: (e.findtext(NS + n) or "").strip()
        self.packaging = t(root, "packaging") or "jar"
        self.props = {"project.version": v, "version": v, "project.groupId": g}
        par = root.find(NS + "parent")
        self.deps, self.managed = [], {}
        if par is not None:
            pp = Pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
            self.props.update(pp.props)
            self.props.update({"project.version": v, "version": v})
            self.deps, self.managed = list(pp.deps), dict(pp.managed)
        for p in root.findall(f"{NS}properties/*"):
            self.props[p.tag[len(NS):]] = (p.text or "").strip()
        for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            if t(d, "scope") == "import":
                bom = Pom(self.sub(t(d, "groupId")), self.sub(t(d, "artifactId")), self.sub(t(d, "version")))
                self.managed.update(bom.managed)
            else:
                self.managed[(self.sub(t(d, "groupId")), self.sub(t(d, "artifactId")))] = self.sub(t(d, "version"))
        for d in root.findall(f"{NS}dependencies/{NS}dependency"):
            if t(d, "optional") == "true" or t(d, "scope") in ("test", "provided", "system"):
                continue
            ga = (self.sub(t(d, "groupId")), self.sub(t(d, "artifactId")))
            ver = self.sub(t(d, "version")) or self.managed.get(ga, "")
            self.deps.append((ga, ver.strip("[]()").split(",")[0]))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def resolve(roots, skip):
    best = dict(roots)
    while True:
        reached, queue, changed = {}, list(roots), False
        while queue:
            ga = queue.pop()
            if ga in skip or ga in reached:
                continue
            reached[ga] = best[ga]
            try:
                pom = Pom(*ga, best[ga])
            except Exception as e:
                sys.exit(f"{ga} {best[ga]}: {e}")
            for cga, cv in pom.deps + [d for d in pom.managed.items() if d[0][0] == ga[0] and d[0] in best]:
                if cga not in best or (cv and vkey(cv) > vkey(best[cga])):
                    best[cga], changed = cv, changed or cga in reached
                if (cga, cv) in pom.deps:
                    queue.append(cga)
        if not changed:
            return reached


def main():
    roots, skip = {}, set()
    for line in open("tools/android-roots.txt"):
        line = line.split("#")[0].strip()
        if line.startswith("skip "):
            skip.add(tuple(line[5:].split(":")))
        elif line:
            g, a, v = line.split(":")
            roots[(g, a)] = v
    chosen = resolve(roots, skip)
    out = []
    for (g, a), v in sorted(chosen.items()):
        pk = Pom(g, a, v).packaging
        if pk == "pom":
            continue
        typ = "aar" if pk == "aar" or (not exists(g, a, v, "jar") and exists(g, a, v, "aar")) else "jar"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>{typ}</type>" if typ == "aar" else "")
                   + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = open("android-deps/pom.xml").read()
    start, end = "<!-- flatten-deps:start -->", "<!-- flatten-deps:end -->"
    pom = pom[:pom.index(start) + len(start)] + "\n" + "\n".join(out) + "\n    " + pom[pom.index(end):]
    open("android-deps/pom.xml", "w").write(pom)
    print(f"{len(out)} artifacts", file=sys.stderr)


main()
