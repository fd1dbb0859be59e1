#!/usr/bin/env python3
"""Finds the files that compile now and writes them into pom.xml's staged.main / staged.stubs.

usage (from the project's root, after ../shared/tools/javac-all):
    python3 build/stage.py target/javac-all/per-file.tsv

It works on a clone of HEAD (so only committed files count). A file is staged when it shows no errors in
PER_FILE_TSV (or only errors that name Kotlin packages and classes, which javac-all cannot see) and every
file of the tree that it names is staged too (the names it uses are read from its text: its package's
classes, its imports and the dotted names it holds). It then runs the build's compile and drops the files
with errors until it passes. Files are listed one by one (no `dir/*`), so a class added later to a folder does
not join the build until it is staged.
"""
import collections, os, re, shutil, subprocess, sys, tempfile

ROOT = os.getcwd()
bad = {re.sub(r'^.*?(?=(src/main/java|stubs)/)', '', l.split('\t')[0]) for l in open(sys.argv[1]) if l.strip()}
git = lambda *a, cwd=ROOT: subprocess.run(['git', *a], cwd=cwd, capture_output=True, text=True, check=True).stdout
clone = tempfile.mkdtemp(prefix='stage-')
git('clone', '-q', ROOT, clone)
os.makedirs(f'{clone}/build/aars', exist_ok=True)
os.symlink(f'{ROOT}/build/aars/target', f'{clone}/build/aars/target')
pom = open(f'{clone}/pom.xml').read()
excluded = {'src/main/java/' + p.strip() for p in re.search(r'<staged.excludes>(.*?)</staged.excludes>', pom, re.S).group(1).split(',')}

files = []
for top in ('src/main/java', 'stubs'):
    for root, _, names in os.walk(os.path.join(clone, top)):
        files += [os.path.relpath(os.path.join(root, n), clone) for n in names if n.endswith(('.java', '.kt'))]
files = [f for f in files if f not in excluded and not re.search(r'\.\d+\.(java|kt)$', f)]  # left out; pieces of A.N

# What each file names: the files that declare the classes (and Kotlin's top-level functions) it may use.
index, functions, info = collections.defaultdict(set), collections.defaultdict(set), {}
for f in files:
    raw = open(os.path.join(clone, f), errors='replace').read()
    text = re.sub(r'//[^\n]*|/\*.*?\*/|""".*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'', ' ', raw, flags=re.S)  # comments, strings
    m = re.search(r'^\s*package\s+([\w.`]+)', text, re.M)
    pkg = m.group(1).replace('`', '') if m else ''
    base = os.path.basename(f).rsplit('.', 1)[0]
    if f.endswith('.java'):
        names = {base} | set(re.findall(r'^(?:\w+\s+)*(?:class|interface|enum|record)\s+(\w+)', text, re.M))
    else:
        names = set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object|typealias)\s+(\w+)', text, re.M))
        for n in re.findall(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:[a-z]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(\w+)(?=\s*[(:=])', text, re.M):  # extensions (Foo.copy) not indexed: their names are common words; a missed use fails the compile round
            functions[f'{pkg}.{n}' if pkg else n].add(f)  # named by Kotlin only; Java reaches them through FileKt
        jvm = re.search(r'@file:JvmName\("(\w+)"\)', raw)
        names.add(jvm.group(1) if jvm else base + 'Kt')
    for n in names:
        index[f'{pkg}.{n}' if pkg else n].add(f)
    imports = [i.replace('`', '') for i in re.findall(r'^\s*import\s+(?:static\s+)?([\w.`*]+)', text, re.M)]
    info[f] = (pkg, imports, text)
# javac-all reads no Kotlin: a file whose every error names a package or class that a Kotlin file holds may compile.
kotlin = {q for q, fs in index.items() if any(f.endswith('.kt') for f in fs)}
kotlin |= {q.rsplit('.', 1)[0] for q in kotlin} | {q.rsplit('.', 1)[-1] for q in kotlin}
log = open(os.path.join(os.path.dirname(sys.argv[1]), 'errors.log'), errors='replace').read()
javac_errors = collections.defaultdict(list)
for f, e, s in re.findall(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n.*\n\s+symbol:\s+\w+ (\w+))?', log, re.M):
    javac_errors[re.sub(r'^.*?(?=(src/main/java|stubs)/)', '', f)].append((e, s))
for f, es in javac_errors.items():
    if f in bad and all(re.fullmatch(r'package ([\w.]+) does not exist', e) and e.split()[1] in kotlin
                        or e.startswith('cannot find symbol') and s in kotlin for e, s in es):
        bad.discard(f)
uses = collections.defaultdict(set)  # file -> files that name it
for f, (pkg, imports, text) in info.items():
    # a name after a dot is qualified; a lower-case name (the shrinker's class names) counts only where a type
    # stands: after `new`, before a member access, or before the name it declares
    words = set(re.findall(r'(?<![\w.])(?:(?<=new )[a-z_]\w*|[a-z_]\w*(?=\s*\.\s*[A-Za-z_]|\s+[A-Za-z_]\w*\s*[=;,)(:])|[A-Z]\w*)', text))
    words -= set(re.findall(r'[\w>\]]\s+([a-z_]\w*)\s*(?:=(?!=)|;|,|\)|:)', text))  # the file's own variables
    found = set()
    look = lambda q: found.update(index.get(q, ()), functions.get(q, ()) if f.endswith('.kt') else ())
    single = {i.rsplit('.', 1)[-1] for i in imports if not i.endswith('.*')}  # these shadow the package's own
    for w in words:
        if w not in single:
            look(f'{pkg}.{w}' if pkg else w)
        for i in imports:
            if i.endswith('.*'):
                look(f'{i[:-2]}.{w}')
    for name in imports + re.findall(r'[A-Za-z_]\w*(?:\.[A-Za-z_]\w*)+', text):
        parts = name.split('.')
        for k in range(1, len(parts) + 1):
            look('.'.join(parts[:k]))
    for g in found - {f}:
        uses[g].add(f)

staged = {f for f in files if f not in bad}


def drop(start, users=True):
    todo, seen = list(start), set()
    while todo:
        f = todo.pop()
        if f not in seen:
            seen.add(f)
            staged.discard(f)
            if users:
                todo += uses[f]


drop([f for f in files if f not in staged])  # and all that name them


def write(path):
    text = open(path).read()
    for key, top in (('staged.main', 'src/main/java'), ('staged.stubs', 'stubs')):
        entries = []
        for d, fs in sorted(collections.Counter(os.path.dirname(f) for f in staged if f.startswith(top + '/')).items()):
            every = [os.path.join(d, n) for n in os.listdir(os.path.join(clone, d)) if n.endswith(('.java', '.kt'))]
            entries += sorted(os.path.relpath(f, top) for f in every if f in staged)
        body = ('\n' + ',\n'.join(f'      {e}' for e in sorted(entries)) + '\n    ') if entries else '\n      none\n    '
        text = re.sub(rf'<{key}>.*?</{key}>', lambda m: f'<{key}>{body}</{key}>', text, count=1, flags=re.S)
    open(path, 'w').write(text)


for rnd in range(100):
    write(f'{clone}/pom.xml')
    print(f'round {rnd}: {len(staged)} files', flush=True)
    shutil.rmtree(f'{clone}/target', ignore_errors=True)  # no classes left from an earlier round
    r = subprocess.run(['mvn', '-B', '-q', 'compile'], cwd=clone, capture_output=True, text=True)
    if r.returncode == 0:
        write(os.path.join(ROOT, 'pom.xml'))
        print('compiles; pom.xml updated')
        break
    errors = '\n'.join(l for l in (r.stdout + r.stderr).split('\n') if l.startswith(('e: ', '[ERROR]')))
    failed = set(re.findall(r'target/staged/(main|stubs)/(\S+?\.(?:java|kt))[:\[]', errors))
    if not failed:
        sys.exit((r.stdout + r.stderr)[-3000:])
    drop([('src/main/java/' if kind == 'main' else 'stubs/') + f for kind, f in failed], users=False)  # the compiler names their users next round
shutil.rmtree(clone, ignore_errors=True)
