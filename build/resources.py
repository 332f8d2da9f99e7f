#!/usr/bin/env python3
"""Compiles the app's resources (src/main/res) and the libraries' (target/aar/*/res, unpacked by
build/install-aars.sh) with Debian's aapt into target/resources.ap_, and writes the R classes:
the app package's from aapt, each library package's from its R.txt with the ids of that one table.
Library resources this aapt rejects are fixed up in a copy (target/res-libs), never in place.
Writes com/android/tools/test_config.properties for Robolectric into target/test-classes."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
FIXED = os.path.join(T, 'res-libs')
GEN = os.path.join(T, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ralvino.android'
TREE_R = {'co.quaneno.android.uikit'}  # R classes that the tree holds itself
# the tree's id classes, whose values the resources keep (pinned in a generated public.xml)
ID_CLASSES = ['AttrIds', 'ColorIds', 'DimenIds', 'DrawableResources', 'FontIds', 'LayoutIds', 'MenuIds',
              'StringIds', 'StringResourceIds', 'Style', 'ViewIds', 'Xml']
TYPE_BY_BYTE = {0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id',
                0x0d: 'layout', 0x0f: 'menu', 0x13: 'raw', 0x14: 'string', 0x15: 'style', 0x17: 'xml'}
FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9A-Fa-f]+|\d+)\s*;')


def qualifier_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 31


def fix_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    # android: attrs inside declare-styleable take no format
    def styleable(m):
        def attr(a):
            t = a.group(0)
            return re.sub(r'\s+format="[^"]*"', '', t) if 'name="android:' in t else t
        return re.sub(r'<attr\b[^>]*>', attr, m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen name=("[^"]*")>([-0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def fix_lib(name, src):
    out = os.path.join(FIXED, name)
    stamp = out + '.done'
    if os.path.exists(stamp):
        return out
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for folder in sorted(os.listdir(src)):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                t = open(os.path.join(src, folder, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            q = os.path.join(out, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            t = open(p, encoding='utf-8').read()
            if folder.startswith('values'):
                t = fix_values(t)
                t = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', t)
            else:
                t = t.replace('"@id/', '"@+id/')
                t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            for k, v in macros.items():
                t = t.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<')
            open(q, 'w', encoding='utf-8').write(t)
    os.makedirs(out, exist_ok=True)
    open(stamp, 'w').close()
    return out


def read_array_values(path):
    """aapt writes int[] over several lines; take them whole."""
    text = open(path, encoding='utf-8').read()
    vals, kind = {}, None
    for m in re.finditer(r'public static final class (\w+)|public static final (int\[\]|int) (\w+)\s*=\s*([^;]*);', text):
        if m.group(1):
            kind = m.group(1)
        else:
            vals[(kind, m.group(3))] = (m.group(2), ' '.join(m.group(4).split()))
    return vals


def write_lib_r(package, rtxts, vals):
    by_type = {}
    for line in (l for rtxt in rtxts for l in open(rtxt, encoding='utf-8')):
        parts = line.split()
        if len(parts) < 3:
            continue
        typ, name = parts[1], parts[2]
        if (typ, name) in vals:
            by_type.setdefault(typ, {})[name] = vals[(typ, name)]
    d = os.path.join(GEN, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as w:
        w.write('package %s;\n\npublic final class R {\n' % package)
        for typ in sorted(by_type):
            w.write('  public static final class %s {\n' % typ)
            for name, (jt, v) in sorted(by_type[typ].items()):
                w.write('    public static %s %s = %s;\n' % (jt, name, v))
            w.write('  }\n')
        w.write('}\n')


TOP_ATTR = re.compile(r'\n\s*<attr\b[^>]*\bname="([^"]+)"(?:(?=[^>]*\bformat=)[^>]*?/>|[^>/]*>.*?</attr>)', re.S)
STYLEABLE = re.compile(r'<declare-styleable.*?</declare-styleable>', re.S)


def drop_duplicate_attrs(res_dirs):
    """Two libraries that define one attr in different forms: keep the fullest, drop the others."""
    defs = {}
    for r in res_dirs:
        for f in (os.path.join(r, 'values', x) for x in os.listdir(os.path.join(r, 'values'))) if os.path.isdir(os.path.join(r, 'values')) else ():
            for m in TOP_ATTR.finditer(open(f, encoding='utf-8').read()):
                defs.setdefault(m.group(1), []).append((len(m.group(0)), f))
    keep = {n: max(v)[1] for n, v in defs.items() if len(v) > 1}
    for f in sorted({f for n, v in defs.items() if len(v) > 1 for _, f in v}):
        t = open(f, encoding='utf-8').read()
        drop = lambda m, ref: m.group(0) if keep.get(m.group(1), f) == f else ref.replace('%s', m.group(1))
        u = STYLEABLE.sub(lambda s: TOP_ATTR.sub(lambda m: drop(m, '\n<attr name="%s"/>'), s.group(0)), t)
        parts = re.split(r'(<declare-styleable.*?</declare-styleable>)', u, flags=re.S)
        u = ''.join(x if x.startswith('<declare-styleable') else TOP_ATTR.sub(lambda m: drop(m, ''), x) for x in parts)
        if u != t:
            open(f, 'w', encoding='utf-8').write(u)


def pinned_ids():
    """{(type, field name): value} from the tree's id classes."""
    src = os.path.join(ROOT, 'src', 'main', 'java')
    pins = {}
    for c in ID_CLASSES:
        p = os.path.join(src, 'com', 'ralvino', 'android', c + '.java')
        if os.path.exists(p):
            for name, v in FIELD.findall(open(p, encoding='utf-8').read()):
                v = int(v, 0)
                if (v >> 16) & 0xff in TYPE_BY_BYTE:
                    pins.setdefault((TYPE_BY_BYTE[(v >> 16) & 0xff], name), v)
    p = os.path.join(src, 'co', 'quaneno', 'android', 'uikit', 'R.java')
    if os.path.exists(p):
        for m in re.finditer(r'class (\w+) \{(.*?)\n    \}', open(p, encoding='utf-8').read(), re.S):
            for name, v in FIELD.findall(m.group(2)):
                pins.setdefault((m.group(1), name), int(v, 0))
    return pins


def write_public(existing, out_dir):
    """public.xml pinning each resource that exists to the value the id classes give it."""
    names = {}
    for typ, name in existing:
        names[(typ, name.replace('.', '_'))] = name
    used, lines = set(), []
    for (typ, field), v in sorted(pinned_ids().items(), key=lambda kv: kv[1]):
        name = names.get((typ, field))
        # aapt1 insists that attr is type 1 and styleable is no type: those keep aapt's own ids
        if name is None or v in used or typ in ('attr', 'styleable'):
            continue
        used.add(v)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, v))
        if typ == 'id':  # an id that only a layout's @+id makes must be declared to be public
            lines.append('  <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def aapt(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write('\n'.join(l for l in (r.stdout + r.stderr).splitlines()
                                   if 'skipping' not in l and 'nothing matches overlay' not in l) + '\n')
        sys.exit('aapt failed')


def main():
    res_dirs, packages = [], []
    # aapt takes a name from the first -S that has it. media3 repeats ExoPlayer 2's resource names (exo_*), and the
    # app's layouts use ExoPlayer 2's views: media3's folders go last.
    for name in sorted(os.listdir(AAR), key=lambda n: (n.startswith('androidx.media3-'), n)):
        d = os.path.join(AAR, name)
        if not os.path.isdir(d):
            continue
        pkg = open(os.path.join(d, 'package')).read().strip() if os.path.exists(os.path.join(d, 'package')) else ''
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(fix_lib(name, os.path.join(d, 'res')))
        if pkg and os.path.exists(os.path.join(d, 'R.txt')) and pkg not in TREE_R and pkg != APP_PACKAGE:
            packages.append((pkg, os.path.join(d, 'R.txt')))
    drop_duplicate_attrs(res_dirs)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    all_r = os.path.join(T, 'r-all')
    shutil.rmtree(all_r, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(all_r)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    # the app's assets and those of the libraries (as packaging merges them), in one folder for aapt's -A
    assets = os.path.join(T, 'assets-all')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    shutil.rmtree(os.path.join(T, 'assets-lib'), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(T, 'deps-stage', 'files', '*.aar'))):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('assets/') and not n.endswith('/'):
                    z.extract(n, os.path.join(T, 'assets-lib'))
    for d in (os.path.join(T, 'assets-lib', 'assets'), os.path.join(ROOT, 'src', 'main', 'assets')):
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', all_r, '-F', os.path.join(T, 'resources.ap_')]
    # first pass: which resources exist; second: with those pinned
    public = os.path.join(T, 'res-public')
    shutil.rmtree(public, ignore_errors=True)
    aapt(cmd)
    src = os.path.join(all_r, *APP_PACKAGE.split('.'), 'R.java')
    write_public(read_array_values(src).keys(), public)
    aapt(cmd[:cmd.index('-M') + 2] + ['-S', public] + cmd[cmd.index('-M') + 2:])
    app_dir = os.path.join(GEN, *APP_PACKAGE.split('.'))
    os.makedirs(app_dir)
    text = open(src, encoding='utf-8').read()
    # not final, as a library's R is, so that javac folds no id into the classes
    open(os.path.join(app_dir, 'R.java'), 'w', encoding='utf-8').write(text.replace('public static final int', 'public static int'))
    vals = read_array_values(src)
    by_package = {}
    for pkg, rtxt in packages:
        by_package.setdefault(pkg, []).append(rtxt)
    for pkg, rtxts in by_package.items():
        write_lib_r(pkg, rtxts, vals)
    conf = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as w:
        w.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        w.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        w.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
