#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Each AAR (target/aars) gives its classes.jar (and libs/*.jar) to target/classes;
   the test-scope ones (only in target/test-aars) give theirs to target/test-classes.
2. Each AAR's res/ is copied with the changes Debian's aapt v1 needs (shared BUILD-NOTES).
3. The app's res/ gets a values/public.xml that pins every resource a given R.java names.
4. aapt writes the library R classes (target/generated-sources/aapt) and the resources APK
   that Robolectric reads through com/android/tools/test_config.properties.
5. The parcelize compiler plugin is published for the embeddable compiler (shaded IntelliJ
   names); kotlin-maven-plugin runs the plain one, so a copy with the plain names is written.
Usage: android.py <project dir> <framework-res.apk> <kotlin-parcelize-compiler.jar>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

# packages whose R.java the first commit holds: aapt's copy is discarded
GIVEN_R = ('com.obvedex.', 'androidx.recyclerview', 'androidx.test.core')

base, framework, parcelize = sys.argv[1], sys.argv[2], sys.argv[3]
target = os.path.join(base, 'target')
work = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'aapt')
app_res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')


def unzip_jars(aar, dest):
    jars = [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar'))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(('.class', '.kotlin_module')) and not name.endswith('module-info.class'):
                    z.extract(name, dest)


def unpack(aar_file):
    folder = os.path.join(work, 'aars', os.path.basename(aar_file)[:-4])
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar_file) as z:
            z.extractall(folder)
    return folder


def unshade(data):
    """A class file with org/jetbrains/kotlin/com/intellij names turned into com/intellij."""
    out, count, i = [data[:10]], struct.unpack('>H', data[8:10])[0], 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n].replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
            text = text.replace(b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unshade_jar(src, dest):
    if os.path.exists(dest):
        return
    with zipfile.ZipFile(src) as z, zipfile.ZipFile(dest, 'w') as out:
        for item in z.infolist():
            data = z.read(item)
            out.writestr(item, unshade(data) if item.filename.endswith('.class') else data)


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def first_attrs(m):
        seen = set()

        def keep(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', keep, m.group(2), flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', first_attrs, text, flags=re.S)


def copy_res(src, dest):
    for folder in os.listdir(src):
        api = re.search(r'-v(\d+)$', folder)
        if api and int(api.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if folder.startswith('values') and f.endswith('.xml'):
                open(d, 'w').write(fix_values(open(s, encoding='utf-8').read()))
            elif folder.startswith('layout') and f.endswith('.xml'):
                open(d, 'w').write(open(s, encoding='utf-8').read().replace('"@id/', '"@+id/'))
            else:
                shutil.copyfile(s, d)


def given_ids():
    ids = {}
    for f in glob.glob(os.path.join(base, 'src', 'main', 'java', '**', 'R.java'), recursive=True):
        kind = None
        for line in open(f):
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
            m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def declared(res_dirs):
    """(type, name) of every resource the res folders declare."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for f in glob.glob(os.path.join(res, folder, '*')):
                text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
                if kind == 'values':
                    for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                        name = re.search(r'\bname="([^"]+)"', attrs)
                        if not name or name.group(1).startswith('android:'):
                            continue
                        typ = re.search(r'\btype="([^"]+)"', attrs)
                        if tag == 'item' and typ:
                            found.add((typ.group(1), name.group(1)))
                        elif tag in ('string-array', 'integer-array', 'array'):
                            found.add(('array', name.group(1)))
                        elif tag in ('string', 'color', 'bool', 'dimen', 'style', 'integer', 'attr', 'plurals', 'fraction'):
                            found.add((tag, name.group(1)))
                else:
                    found.add((kind, os.path.basename(f).split('.')[0]))
                for name in re.findall(r'"@\+id/([^"]+)"', text):
                    found.add(('id', name))
    return found


def main():
    os.makedirs(work, exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    main_aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, 'test-aars', '*.aar')))
                 if os.path.basename(a) not in names]
    for aar_file in main_aars + test_aars:
        aar, test = unpack(aar_file), aar_file in test_aars
        name = os.path.basename(aar)
        stamp = os.path.join(work, name + '.unpacked')
        if not os.path.exists(stamp):
            unzip_jars(aar, os.path.join(target, 'test-classes' if test else 'classes'))
            if not test and os.path.isdir(os.path.join(aar, 'res')):
                copy_res(os.path.join(aar, 'res'), os.path.join(work, 'res', name))
            open(stamp, 'w').close()
        if test:
            continue
        if os.path.isdir(os.path.join(work, 'res', name)):
            res_dirs.append(os.path.join(work, 'res', name))
        rtxt = os.path.join(aar, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1)
            if not pkg.startswith(GIVEN_R) and pkg not in packages:
                packages.append(pkg)

    # android:lStar (API 31) for androidx.core's ColorStateListItem: a one-attribute include package
    lstar = os.path.join(work, 'lstar')
    if not os.path.exists(lstar + '.apk'):
        os.makedirs(os.path.join(lstar, 'res', 'values'), exist_ok=True)
        open(os.path.join(lstar, 'AndroidManifest.xml'), 'w').write(
            '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
        open(os.path.join(lstar, 'res', 'values', 'attrs.xml'), 'w').write(
            '<resources>\n  <attr name="lStar" format="float"/>\n'
            '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
        subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(lstar, 'AndroidManifest.xml'),
                        '-S', os.path.join(lstar, 'res'), '-F', lstar + '.apk'], check=True)

    # the app's res with the pins of the given R.java ids
    app = os.path.join(work, 'app')
    shutil.rmtree(app, ignore_errors=True)
    shutil.copytree(app_res, app)
    ids, names = given_ids(), declared([app] + res_dirs)
    pins = sorted((i, t, n) for t, n in names if (t, n.replace('.', '_')) in ids
                  for i in [ids[(t, n.replace('.', '_'))]])
    os.makedirs(os.path.join(app, 'values'), exist_ok=True)
    with open(os.path.join(app, 'values', 'public.xml'), 'w') as out:
        out.write('<resources>\n')
        for i, t, n in pins:
            if t == 'id':  # an id that only a layout declares is not yet defined when pins are read
                out.write(f'  <item type="id" name="{n}"/>\n')
            out.write(f'  <public type="{t}" name="{n}" id="0x{i:08x}"/>\n')
        out.write('</resources>\n')

    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', framework, '-I', lstar + '.apk', '-S', app]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        pkg = os.path.relpath(os.path.dirname(r), gen).replace(os.sep, '.')
        if pkg.startswith(GIVEN_R):
            os.remove(r)
    print(f'aapt: resources APK target/resources.ap_, {len(packages)} library R classes, {len(pins)} pinned ids')

    unshade_jar(parcelize, os.path.join(work, 'kotlin-parcelize-compiler.jar'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                  f'android_merged_manifest={manifest}\n'
                  'android_custom_package=com.obvedex.authenticator\n')


main()
