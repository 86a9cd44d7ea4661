#!/usr/bin/env python3
"""Writes src/main/res/raw/oss_licenses.json, the licences screen's data, from pom.xml's shipped
dependencies (no test or provided scope) and their own licence facts in ~/.m2: each POM's <licenses>
(or its parents'), and a licence text only where a jar or AAR in ~/.m2 ships it. Run from the root."""
import io, json, os, re, sys, zipfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
# Short identifiers (SPDX) for the licence names and addresses the POMs use.
IDS = [(r"apache", "Apache-2.0"), (r"\bmit\b|opensource.org/licenses/mit", "MIT"), (r"bouncy castle", "MIT")]
# The standard Apache-2.0 text, as a jar in ~/.m2 ships it (META-INF/LICENSE).
APACHE_TEXT = ("org/apiguardian/apiguardian-api/1.1.2/apiguardian-api-1.1.2.jar", "META-INF/LICENSE")


def parse(f):
    """A POM's root with its default namespace dropped (some POMs declare none)."""
    with open(f, encoding="utf-8") as pom:
        return ET.fromstring(re.sub(r'\sxmlns="[^"]*"', "", pom.read(), count=1))


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def text(e, tag):
    x = e.find(tag)
    return x.text.strip() if x is not None and x.text else None


def licences(g, a, v):
    """The first <licenses> on the POM's parent chain, as (name, url) pairs."""
    while True:
        pom = parse(path(g, a, v, "pom"))
        found = [(text(l, "name"), text(l, "url")) for l in pom.findall("licenses/license")]
        parent = pom.find("parent")
        if found or parent is None:
            return found
        g, a, v = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")


def shipped_text(g, a, v):
    """A LICENSE file that the artifact itself ships (in the jar, or in an AAR's classes.jar)."""
    for ext in ("jar", "aar"):
        f = path(g, a, v, ext)
        if not os.path.exists(f):
            continue
        z = zipfile.ZipFile(f)
        if ext == "aar" and "classes.jar" in z.namelist():
            z = zipfile.ZipFile(io.BytesIO(z.read("classes.jar")))
        for n in z.namelist():
            if re.fullmatch(r"META-INF/LICEN[SC]E(\.txt|\.md)?", n, re.I):
                return z.read(n).decode("utf-8").strip()
    return None


def main():
    root = parse("pom.xml")
    props = {p.tag: p.text for p in root.find("properties")}
    libraries, texts = [], {}
    z = zipfile.ZipFile(f"{M2}/{APACHE_TEXT[0]}")
    texts["Apache-2.0"] = z.read(APACHE_TEXT[1]).decode("utf-8").strip()
    for d in root.findall("dependencies/dependency"):
        if text(d, "scope") in ("test", "provided"):
            continue
        g, a = text(d, "groupId"), text(d, "artifactId")
        v = re.sub(r"\$\{([^}]+)\}", lambda m: props[m.group(1)], text(d, "version"))
        for name, url in licences(g, a, v):
            spdx = next((i for p, i in IDS if re.search(p, f"{name} {url}", re.I)), name)
            own = shipped_text(g, a, v)
            key = spdx
            if own is not None and own != texts.get(spdx):
                key = f"{a}:{spdx}"
                texts[key] = own
            libraries.append({"name": f"{g}:{a}", "version": v, "license": spdx, "licenseName": name,
                              "url": url, **({"text": key} if key in texts else {})})
            break
        else:
            sys.exit(f"no licence found for {g}:{a}:{v}")
    libraries.sort(key=lambda l: l["name"])
    os.makedirs("src/main/res/raw", exist_ok=True)
    with open("src/main/res/raw/oss_licenses.json", "w") as out:
        json.dump({"libraries": libraries, "texts": texts}, out, indent=1, ensure_ascii=False)
        out.write("\n")


main()
