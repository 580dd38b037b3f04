#!/usr/bin/env python3
"""Writes each AAR library's own R class (the names of its R.txt, with the ids of the merged resource table
that aapt wrote as R.txt), as the Android build does for library modules.
Usage: gen_r.py AARS_DIR AAR_NAMES_FILE MERGED_R_TXT OUT_SRC_DIR"""
import os, re, sys

aars, names_file, merged_file, out = sys.argv[1:5]
merged = {}
for line in open(merged_file):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        merged[(parts[1], parts[2])] = parts[3].strip()

done = set()
for name in [n.strip() for n in open(names_file) if n.strip()]:
    rtxt = os.path.join(aars, name, 'R.txt')
    manifest = os.path.join(aars, name, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.getsize(rtxt) or not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if pkg in done or pkg in ('pellenia.base', 'lbr.doxxbet'):
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        kind, typ, field = parts[0], parts[1], parts[2].strip()
        value = merged.get((typ, field))
        if value is None:
            value = '{ }' if kind == 'int[]' else '0'
        types.setdefault(typ, []).append((kind, field, value))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in types.items():
            f.write('  public static final class %s {\n' % typ)
            for kind, field, value in fields:
                f.write('    public static %s %s = %s;\n' % (kind, field, value.replace('{ ', 'new int[] { ') if kind == 'int[]' else value))
            f.write('  }\n')
        f.write('}\n')
