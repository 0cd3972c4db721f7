"""Links the app's and the served libraries' resources with Debian's aapt (Android 10's).

Run by the build (app.xml) before compiling: it copies each library's res (unpacked by libs/)
under target/lib-res with the rewrites that aapt needs for attributes newer than API 29, then
makes R for the app and for every library package, and the resource table that Robolectric reads
(target/resources.ap_).
"""
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.abspath(__file__))
AARS = os.path.join(ROOT, 'libs', 'target', 'aars')
OUT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
LIB_RES = os.path.join(OUT, 'lib-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.velbevel.cineplay'


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    # An android: attr declared again in a styleable takes no format.
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return text


def copy_res(src, dst):
    for folder in os.listdir(src):
        if re.search(r'-v(3[0-9])\b', folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            target = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, target)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)


def main():
    shutil.rmtree(LIB_RES, ignore_errors=True)
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    packages = []
    for lib in sorted(os.listdir(AARS)):
        base = os.path.join(AARS, lib)
        with open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(base, 'res')
        has_r = os.path.exists(os.path.join(base, 'R.txt')) and os.path.getsize(os.path.join(base, 'R.txt')) > 0
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(LIB_RES, lib))
            res_dirs.append(os.path.join(LIB_RES, lib))
        if (has_r or os.path.isdir(res)) and package not in packages and package != APP_PACKAGE:
            packages.append(package)
    r_dir = os.path.join(OUT, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(OUT, 'resources.ap_'),
           '--extra-packages', ':'.join(packages)]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    add_lstar(r_dir)


def add_lstar(r_dir):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, an attr of API 31 that
    aapt 10 can't link, so it was dropped above: give it back to the generated R classes, with its
    framework id (0x01010647) in the sorted array, so the index reads the framework's value."""
    for folder, _, names in os.walk(r_dir):
        if 'R.java' not in names:
            continue
        path = os.path.join(folder, 'R.java')
        with open(path, encoding='utf-8') as f:
            text = f.read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        k = sum(1 for i in ids if i < 0x01010647)
        ids.insert(k, 0x01010647)
        text = text[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + m.group(3) + text[m.end():]
        text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                      lambda n: n.group(1) + str(int(n.group(2)) + (1 if int(n.group(2)) >= k else 0)) + ';', text)
        text = text.replace('public static final int ColorStateListItem_android_color',
                            'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_color' % k, 1)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


if __name__ == '__main__':
    main()
