#!/usr/bin/env python3
"""Finds the packages that compile now and writes them into pom.xml's staged.main / staged.stubs.

usage (from the project's root, after ../shared/tools/javac-all):
    python3 build/stage.py target/javac-all/per-file.tsv

It works on a clone of HEAD (so only committed files count): it starts from every folder whose .java
files show no errors in PER_FILE_TSV (and, in folders that don't compile whole, the files the project
added there), runs the build's compile, and drops the folders and files with errors until it passes
(a dropped folder leaves the Java files the project added there, each on its own).
"""
import os, re, shutil, subprocess, sys, tempfile

ROOT = os.getcwd()
bad = {re.sub(r'^.*?(?=(src/main/java|stubs)/)', '', l.split('\t')[0]) for l in open(sys.argv[1]) if l.strip()}
git = lambda *a, cwd=ROOT: subprocess.run(['git', *a], cwd=cwd, capture_output=True, text=True, check=True).stdout
first = set(git('ls-tree', '-r', '--name-only', git('rev-list', '--max-parents=0', 'HEAD').split()[-1]).split('\n'))
clone = tempfile.mkdtemp(prefix='stage-')
git('clone', '-q', ROOT, clone)
os.makedirs(f'{clone}/build/aars', exist_ok=True)
os.symlink(f'{ROOT}/build/aars/target', f'{clone}/build/aars/target')


def candidates(top):
    out = set()
    for root, _, names in os.walk(os.path.join(clone, top)):
        rel = os.path.relpath(root, clone)
        src = [f for f in names if f.endswith(('.java', '.kt'))]
        if not src:
            continue
        paths = [os.path.join(rel, f) for f in src]
        if any(p in bad for p in paths) or any(re.search(r'\.\d+\.(java|kt)$', f) for f in src):
            out.update(os.path.relpath(p, top) for p in paths if p not in first and p not in bad and p.endswith('.java'))
        else:
            out.add(os.path.relpath(rel, top))
    return out


def write(pom, main, stubs):
    text = open(pom).read()
    pat = lambda d: d if d.endswith('.java') else d + '/*'
    fmt = lambda s: ('\n' + ',\n'.join(f'      {pat(d)}' for d in sorted(s)) + '\n    ') if s else '\n      none\n    '
    for key, s in (('staged.main', main), ('staged.stubs', stubs)):
        text = re.sub(rf'<{key}>.*?</{key}>', lambda m: f'<{key}>{fmt(s)}</{key}>', text, count=1, flags=re.S)
    open(pom, 'w').write(text)


main, stubs = candidates('src/main/java'), candidates('stubs')
for rnd in range(60):
    write(f'{clone}/pom.xml', main, stubs)
    print(f'round {rnd}: {len(main)} main entries, {len(stubs)} stubs entries', flush=True)
    r = subprocess.run(['mvn', '-B', '-q', 'compile'], cwd=clone, capture_output=True, text=True)
    if r.returncode == 0:
        write(os.path.join(ROOT, 'pom.xml'), main, stubs)
        print('compiles; pom.xml updated')
        break
    files = set(re.findall(r'target/staged/(main|stubs)/(\S+?)\.(?:java|kt)[:\[]', r.stdout + r.stderr))
    if not files:
        sys.exit((r.stdout + r.stderr)[-3000:])
    for kind, f in files:
        s = main if kind == 'main' else stubs
        top = 'src/main/java' if kind == 'main' else 'stubs'
        d = os.path.dirname(f) or '.'
        if d in s:  # a folder that does not compile whole: the Java files the project added there stand alone
            s.discard(d)
            for n in os.listdir(os.path.join(clone, top, d)):
                rel = os.path.normpath(os.path.join(top, d, n))
                if n.endswith('.java') and rel not in first and rel not in bad:
                    s.add(os.path.relpath(rel, top))
        s.discard(f + '.java')
shutil.rmtree(clone, ignore_errors=True)
