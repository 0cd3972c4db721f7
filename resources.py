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


if __name__ == '__main__':
    main()
