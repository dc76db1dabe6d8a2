#!/usr/bin/env python3
"""Puts the AAR dependencies on the class path and builds R with Debian's aapt.

Run by exec-maven-plugin at generate-sources. Maven's copy-dependencies leaves the AARs in
target/aar/main (compile and runtime) and target/aar/test (test only). For each AAR this unzips
classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes), collects
its res/ and package name, patches the few bits of newer resource syntax aapt 1 rejects, then runs
aapt over the app's res and every AAR's res, generating each package's R and the resource package
Robolectric loads (target/resources.ap_, named in test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(root, 'target')
work = os.path.join(target, 'aar', 'unpacked')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Stand-ins in stubs/java whose resources (stubs/res) are reached through their own R.
STUB_PACKAGES = ['com.flyco.roundview']


def unpack_jars(aar, z, out):
    for name in z.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.endswith('/') or (entry.startswith('META-INF/')
                                               and not entry.endswith('.kotlin_module')):
                        continue
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(jar.read(entry))


def patch_res(res):
    for dirpath, _, files in os.walk(res):
        values = os.path.basename(dirpath).startswith('values')
        for fn in files:
            if not fn.endswith('.xml'):
                continue
            p = os.path.join(dirpath, fn)
            with open(p, encoding='utf-8') as f:
                text = f.read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            else:
                new = new.replace('="@id/', '="@+id/')
            if new != text:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(new)


def main():
    packages, res_dirs = [], []
    if os.path.isdir(work):
        shutil.rmtree(work)
    for scope, out in (('main', 'classes'), ('test', 'test-classes')):
        folder = os.path.join(target, 'aar', scope)
        if not os.path.isdir(folder):
            continue
        for fn in sorted(os.listdir(folder)):
            if not fn.endswith('.aar'):
                continue
            aar = os.path.join(folder, fn)
            with zipfile.ZipFile(aar) as z:
                unpack_jars(aar, z, os.path.join(target, out))
                manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
                pkg = re.search(r'package="([^"]+)"', manifest).group(1)
                names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
                if scope == 'main' and names:
                    dest = os.path.join(work, fn[:-4])
                    for n in names:
                        z.extract(n, dest)
                    patch_res(os.path.join(dest, 'res'))
                    res_dirs.append(os.path.join(dest, 'res'))
                    if pkg not in packages:
                        packages.append(pkg)
    gen = os.path.join(target, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    extra = ['com.dramevex.library'] + STUB_PACKAGES + packages
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(root, 'src/main/res'), '-S', os.path.join(root, 'stubs/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    apk = os.path.join(target, 'resources.ap_')
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(extra), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)


if __name__ == '__main__':
    main()
