#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to res-aapt/ in a form Debian's aapt v1 (framework API 29) reads, and builds
android-extra.apk: a resource table of package android holding the framework names newer than API 29 that the
libraries use, at the ids of android-all's android.R, so that aapt links them as the runtime has them.
Usage: fix_res.py AARS_DIR AAR_NAMES_FILE OUT_DIR"""
import os, re, shutil, subprocess, sys, glob

aars, names_file, out = sys.argv[1:4]
names = [n.strip() for n in open(names_file) if n.strip()]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NEW_QUALIFIER = re.compile(r'-v(\d+)$')

def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    def styleable(m):
        seen, lines = set(), []
        for a in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                continue
            seen.add(name)
            lines.append('<attr name="%s"/>' % name if name.startswith('android:') else a.group(0))
        return m.group(1) + '\n'.join(lines) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*(?<!/)>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

def expand_macros(text, macros):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

used_android = set()
for name in names:
    src = os.path.join(aars, name, 'res')
    dst = os.path.join(aars, name, 'res-aapt')
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    macros, ids, declared = {}, set(), set()
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for d in os.listdir(src):
        q = NEW_QUALIFIER.search(d)
        if q and int(q.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = expand_macros(text, macros)
            if d.startswith('values'):
                text = fix_values(text, macros)
            used_android.update(re.findall(r'android:(?:attr/)?([A-Za-z_][\w]*)', text))
            used_android.update('color/' + c for c in re.findall(r'@android:color/(\w+)', text))
            ids.update(re.findall(r'@\+?id/(\w+)', text))
            declared.update(re.findall(r'<item type="id" name="(\w+)"', text))
            open(t, 'w', encoding='utf-8').write(text)
    # an @id/x used before its @+id/x in a layout: declare every id once in values
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'ids-aapt.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids - declared)))

# an attr that a styleable names, with no format there and no definition in any library: define it as a reference
defined, wanted = set(), {}
for name in names:
    for f in glob.glob(os.path.join(aars, name, 'res-aapt', 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        outside = re.sub(r'<declare-styleable\b[^>]*(?<!/)>.*?</declare-styleable>', '', text, flags=re.S)
        defined.update(re.findall(r'<attr\b[^>]*?name="([^"]+)"', outside))
        for a in re.finditer(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', text, re.S):
            n = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if 'format=' in a.group(1) or (a.group(3) or '').strip():
                defined.add(n)
            elif not n.startswith('android:'):
                wanted.setdefault(name, set()).add(n)
for name, attrs in wanted.items():
    missing = sorted(attrs - defined)
    if missing:
        with open(os.path.join(aars, name, 'res-aapt', 'values', 'attrs-aapt.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('  <attr name="%s" format="reference"/>\n' % n for n in missing))
        defined.update(missing)

# android-extra.apk: names the libraries use that API 29's framework lacks.
dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r'android:(\w+/\w+):', dump))
jar = next(p for p in open(os.path.join(os.path.dirname(out.rstrip('/')), 'classpath-test.txt')).read().split(':')
           if 'android-all' in p)
extra = {}
for typ in ('attr', 'color'):
    consts = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + typ], capture_output=True, text=True).stdout
    for m in re.finditer(r'public static final int (\w+) = (-?\d+);', consts):
        key = typ + '/' + m.group(1)
        wanted = (m.group(1) in used_android) if typ == 'attr' else (key in used_android)
        if wanted and key not in known:
            extra[key] = int(m.group(2))
os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
    f.write('<resources>\n')
    for key, rid in sorted(extra.items()):
        typ, n = key.split('/')
        f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, n, rid & 0xffffffff))
        f.write('  <attr name="%s" format="float|dimension|color|reference|integer|string|boolean"/>\n' % n if typ == 'attr'
                else '  <color name="%s">#ff000000</color>\n' % n)
    f.write('</resources>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
                '-I', FRAMEWORK, '-F', os.path.join(out, 'android-extra.apk')], check=True)
