#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs, makes R and the resource apk with Debian's aapt,
and stages the sources that are in the build (src/main/java and stubs/, less the patterns in build/excluded.txt)."""
import fnmatch, io, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars(folder, classes):
    """Unzips each AAR's classes.jar and libs/*.jar into classes; returns {name: (package, res dir or None)}."""
    found = {}
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(target, 'aar-jars', name[:-4] + '-' + os.path.basename(entry))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if not e.startswith('META-INF/') or e.endswith('.kotlin_module'):
                                j.extract(e, classes)
            package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            res = None
            # the support library's res (classes kept for Glide 3) repeats androidx core's attributes
            if not name.startswith('support-') and any(e.startswith('res/') and not e.endswith('/') for e in aar.namelist()):
                res = os.path.join(target, 'aar-res', name[:-4])
                shutil.rmtree(res, ignore_errors=True)
                for e in aar.namelist():
                    if e.startswith('res/') and not e.endswith('/'):
                        aar.extract(e, res)
                res = os.path.join(res, 'res')
                fix_res(res)
            found[name] = (package, res)
    return found


def fix_res(res):
    """Rewrites the aapt2-era constructs that aapt 1 rejects."""
    for root, _, files in os.walk(res):
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                         lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', new)
            new = re.sub(r'<attr\s+name="android:', '<attr name="android:', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'@android:color/system_[a-z_0-9]+', '#FF808080', new)
            if '/layout' in root:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def aapt(aars):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(base, 'src/main/res')]
    packages = []
    for package, res in aars.values():
        if res:
            cmd += ['-S', res]
            packages.append(package)
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    apk = os.path.join(target, 'resources.ap_')
    cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ae.gov.jalbenex\n'
                % (apk, os.path.join(base, 'src/main/AndroidManifest.xml')))
    return gen


def stage(gen):
    staged = os.path.join(target, 'staged-src')
    shutil.rmtree(staged, ignore_errors=True)
    patterns = [l.strip() for l in open(os.path.join(base, 'build', 'excluded.txt'))
                if l.strip() and not l.startswith('#')]
    for root_dir in (os.path.join(base, 'src/main/java'), os.path.join(base, 'stubs'), gen):
        for root, _, files in os.walk(root_dir):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(root, f), root_dir)
                if root_dir != gen and any(fnmatch.fnmatch(rel, p) for p in patterns):
                    continue
                dest = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(os.path.join(root, f), dest)


if __name__ == '__main__':
    main = unpack_aars(os.path.join(target, 'aars'), os.path.join(target, 'classes'))
    tests = os.path.join(target, 'aars-test')
    for name in sorted(set(os.listdir(tests)) - set(main)) if os.path.isdir(tests) else []:
        with zipfile.ZipFile(os.path.join(tests, name)) as aar, zipfile.ZipFile(io.BytesIO(aar.read('classes.jar'))) as j:
            j.extractall(os.path.join(target, 'test-classes'))
    stage(aapt(main))
