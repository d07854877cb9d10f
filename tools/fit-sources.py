#!/usr/bin/env python3
"""Fits sources-excluded.txt to what compiles: every file of src/main/java that compiles is in the build.

Starts from all files (or, with --keep, from the current list), compiles (mvn -o compile), moves each file with an
error (and, statically, each file that names a class of an excluded file) to the list, and repeats until the build
is green. An error outside src/main/java (stubs/libs, generated code) stops it.
usage: python3 tools/fit-sources.py [--keep]
"""
import os, re, subprocess, sys

ROOT = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True, check=True).stdout.strip()
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "sources-excluded.txt")
FILES = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith((".java", ".kt")))

def pattern(path):
    return path.replace("$", "?")  # Ant expands ${...} in pattern files; '?' matches the '$'

def write(excluded):
    with open(LIST, "w") as f:
        f.writelines(pattern(p) + "\n" for p in sorted(excluded))

def strip_comments(text):
    return re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', " ", text, flags=re.S)

info = {}
def declared(path):
    """(package, top-level names, text without comments) of one source file."""
    if path not in info:
        text = open(os.path.join(SRC, path), encoding="utf-8", errors="replace").read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        names = {os.path.splitext(os.path.basename(path))[0]}
        if path.endswith(".kt"):
            names |= set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', text, re.M))
        info[path] = (pkg.group(1) if pkg else "", names, strip_comments(text))
    return info[path]

def dependents(excluded):
    """Files in the build that import a class or top-level member of an excluded file."""
    gone = {}
    for p in excluded:
        if os.path.exists(os.path.join(SRC, p)):
            pkg, names, _ = declared(p)
            for n in names:
                gone.setdefault(pkg, set()).add(n)
    hit = set()
    for p in FILES:
        if p in excluded or not os.path.exists(os.path.join(SRC, p)):
            continue
        pkg, _, text = declared(p)
        for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', text, re.M):
            ipkg, _, name = imp.rpartition(".")
            outer_pkg, _, outer = ipkg.rpartition(".")
            if name in gone.get(ipkg, ()) or outer in gone.get(outer_pkg, ()):
                hit.add(p); break
    return hit

ERR = [re.compile(r'^\[ERROR\] file://(\S+?\.kt):\d+:\d+ '), re.compile(r'^e: file://(\S+?\.kt):\d+:\d+ '),
       re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[\d+,\d+\] ')]

def compile_errors():
    env = dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx3g"))
    out = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=ROOT, capture_output=True, text=True, env=env).stdout
    files = set()
    for line in out.splitlines():
        for rx in ERR:
            m = rx.match(line)
            if m:
                files.add(m.group(1))
    ok = "BUILD SUCCESS" in out
    if not ok and not files:
        sys.stdout.write(out[-4000:])
        sys.exit("build failed without file errors")
    return ok, files

def main():
    excluded = set()
    if "--keep" in sys.argv:
        pats = {l.strip() for l in open(LIST) if l.strip()}
        excluded = {p for p in FILES if pattern(p) in pats}
    more = dependents(excluded)
    while more - excluded:
        excluded |= more
        more = dependents(excluded)
    for rnd in range(1, 60):
        write(excluded)
        ok, files = compile_errors()
        if ok:
            print("green after %d rounds: %d of %d files excluded" % (rnd, len(excluded), len(FILES)))
            return
        new = set()
        for f in files:
            rel = f.split("/target/src-main/", 1)[-1] if "/target/src-main/" in f else None
            if rel is None or rel not in FILES:
                sys.exit("error outside src/main/java: " + f)
            new.add(rel)
        excluded |= new
        more = dependents(excluded)
        while more - excluded:
            excluded |= more
            more = dependents(excluded)
        print("round %d: %d files with errors, %d excluded" % (rnd, len(new), len(excluded)), flush=True)
        if "-v" in sys.argv:
            print("  " + "\n  ".join(sorted(new)), flush=True)
    sys.exit("no fixpoint")

main()
