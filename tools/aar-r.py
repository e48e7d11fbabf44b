#!/usr/bin/env python3
"""Writes each AAR's R class with only the names of its own R.txt, valued from aapt's merged R.txt,
as the Android build does. Usage: aar-r.py <merged R.txt> <java out dir> <aar dir>..."""
import os, re, sys

merged, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}
for line in open(merged):
    kind, typ, name, val = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, val)
for aar in aars:
    rtxt, manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read())
    if not pkg or pkg.group(1).startswith("com.my."):
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            types.setdefault(parts[1], []).append(parts[2])
    if not types:
        continue
    body = []
    for typ in sorted(types):
        body.append("  public static final class %s {" % typ)
        for name in sorted(set(types[typ])):
            kind, val = values[(typ, name)]
            body.append("    public static final %s %s = %s;" % (kind, name, val.replace("{", "new int[]{") if kind == "int[]" else val))
        body.append("  }")
    d = os.path.join(out, *pkg.group(1).split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg.group(1), "\n".join(body)))
