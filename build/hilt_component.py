#!/usr/bin/env python3
"""Maven's generate-sources step (from build/prepare.sh), as Dagger's processor would at build time:
writes DaggerCelloApplication_HiltComponents_SingletonC.java (Dagger/Hilt fastInit form) from the
tree's *_Factory, module *Factory, *_MembersInjector, *_HiltModules$KeyModule and
CelloApplication_HiltComponents$* files, wiring only what is in the build.
usage: gen_component.py SRC_ROOT EXCLUDED_TXT OUT_JAVA [EXTRA_INCLUDED...]"""
import os, re, sys, collections

SRC, EXCL, OUT = sys.argv[1], sys.argv[2], sys.argv[3]
EXTRA = set(sys.argv[4:])
excluded = set(l.strip() for l in open(EXCL) if l.strip()) - EXTRA
PKG = 'com.lorvorix'
HC = 'CelloApplication_HiltComponents'

# ---------------------------------------------------------------- index of the tree
files = {}      # rel path -> text
decl = {}       # fqn -> rel path
pkg_of = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')):
            continue
        rel = os.path.relpath(os.path.join(root, f), SRC)
        try:
            txt = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        except Exception:
            continue
        files[rel] = txt
        m = re.search(r'^package ([\w.]+)', txt, re.M)
        pkg = m.group(1) if m else ''
        pkg_of[rel] = pkg
        for m in re.finditer(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inline |value |fun )*(?:class|interface|object|typealias|@interface|enum class)\s+([\w$]+)', txt, re.M):
            decl.setdefault(pkg + '.' + m.group(1), rel)

def in_build(rel):
    return rel in files and rel not in excluded

KOTLIN_BUILTIN = {'String': 'java.lang.String', 'Int': 'int', 'Long': 'long', 'Boolean': 'boolean', 'Float': 'float',
                  'Double': 'double', 'Any': 'java.lang.Object', 'List': 'java.util.List', 'Map': 'java.util.Map',
                  'Set': 'java.util.Set', 'MutableList': 'java.util.List', 'Unit': 'kotlin.Unit'}
JAVA_PRIM = {'int', 'long', 'boolean', 'float', 'double', 'byte', 'short', 'char'}

def imports_of(rel):
    imp = {}
    for m in re.finditer(r'^import ([\w.]+)(?:\s+as\s+(\w+))?;?\s*$', files[rel], re.M):
        fq = m.group(1); alias = m.group(2) or fq.split('.')[-1]
        imp[alias] = fq
    return imp

def resolve(name, rel):
    """simple or qualified type name as written in file rel -> fqn"""
    name = name.strip()
    if name in JAVA_PRIM:
        return name
    if '.' in name and name.split('.')[0][:1].islower():
        return name
    head = name.split('.')[0]
    imp = imports_of(rel)
    if head in imp:
        return imp[head] + name[len(head):]
    p = pkg_of[rel]
    if p + '.' + head in decl:
        return p + '.' + name
    if rel.endswith('.kt') and name in KOTLIN_BUILTIN:
        return KOTLIN_BUILTIN[name]
    if head in ('String', 'Object', 'Integer', 'Boolean', 'Long'):
        return 'java.lang.' + name
    return p + '.' + name   # unresolved: same package guess

def resolve_type(t, rel):
    t = t.strip().rstrip('?').strip()
    t = re.sub(r'@\w+(\([^)]*\))?\s*', '', t)
    def sub(m):
        return resolve(m.group(0), rel)
    return re.sub(r'[A-Za-z_][\w.$]*', sub, t).replace('?', '')

def fqn_available(fqn):
    """a type is usable if it is a library type or a tree type in the build"""
    base = re.sub(r'<.*', '', fqn)
    if base in JAVA_PRIM:
        return True
    parts = base.split('.')
    for i in range(len(parts), 0, -1):
        cand = '.'.join(parts[:i])
        if cand in decl:
            return in_build(decl[cand])
    top = parts[0]
    if base.startswith(('com.lorvorix.', 'com.ralvino.', 'co.quaneno.')):
        return bool(os.environ.get('ASSUME_MISSING'))   # tree name that the tree does not declare
    return True

def split_params(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([':
            depth += 1
        elif ch in '>)]':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur)
    return [p.strip() for p in out if p.strip()]

PNAMES = {}   # id(list of types) -> names
def java_params(s, rel):
    res, names = [], []
    for p in split_params(s):
        p = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', p).replace('final ', '').strip()
        t, n = p.rsplit(None, 1)
        res.append(resolve_type(t, rel)); names.append(n)
    PNAMES[id(res)] = names
    return res

def kotlin_ctor(fqn):
    rel = decl.get(fqn)
    if not rel or not rel.endswith('.kt'):
        return None
    txt = files[rel]
    name = fqn.split('.')[-1]
    m = re.search(r'class\s+' + re.escape(name) + r'\b\s*(?:<[^>]*>)?\s*(?:(?:@\w+\s+)*(?:(?:private|internal|public)\s+)?constructor\s*)?\(', txt)
    if not m:
        return [] if re.search(r'class\s+' + re.escape(name) + r'\b', txt) else None
    i = m.end(); depth = 1; j = i
    while depth and j < len(txt):
        if txt[j] == '(':
            depth += 1
        elif txt[j] == ')':
            depth -= 1
        j += 1
    res, names = [], []
    for p in split_params(txt[i:j - 1]):
        p = re.sub(r'//.*', '', p)
        p = re.sub(r'@[\w.:]+(\([^)]*\))?\s*', '', p)
        p = re.sub(r'\b(private|public|internal|protected|override|val|var)\b', '', p).strip()
        if ':' not in p:
            continue
        t = p.split(':', 1)[1].split('=')[0].strip()
        res.append(resolve_type(t, rel)); names.append(p.split(':', 1)[0].strip())
    PNAMES[id(res)] = names
    return res

# ---------------------------------------------------------------- bindings
Binding = collections.namedtuple('Binding', 'key expr_fmt deps scoped files origin')
bindings = {}   # key fqn -> Binding
dups = collections.defaultdict(list)

def add(b):
    if b.key in bindings:
        old = bindings[b.key]
        if 'Clinician' in old.origin and 'Clinician' not in b.origin:
            bindings[b.key], b = b, old   # the patient provision is the default one
        dups[b.key].append(b); return
    bindings[b.key] = b

# module provision factories
for rel, txt in sorted(files.items()):
    if not rel.startswith('com/lorvorix/di/') or not rel.endswith('Factory.java'):
        continue
    cls = os.path.basename(rel)[:-5]
    module = cls.split('_')[0]
    modrel = 'com/lorvorix/di/' + module + '.kt'
    for m in re.finditer(r'public static ([\w.<>, ?]+?) (\w+)\(([^)]*)\)\s*\{', txt):
        ret, meth, params = m.groups()
        if meth in ('create', 'get'):
            continue
        key = resolve_type(ret, rel)
        deps = java_params(params, rel)
        mt = re.search(r'((?:@\w+(?:\([^)]*\))?\s*)*)fun ' + meth + r'\(', files.get(modrel, ''))
        scoped = bool(mt and '@Singleton' in mt.group(1))
        add(Binding(key, PKG + '.di.' + cls + '.' + meth + '({})', deps, scoped, [rel, modrel], cls))
# module methods without a factory file
for rel, txt in sorted(files.items()):
    if not rel.startswith('com/lorvorix/di/') or not rel.endswith('Module.kt'):
        continue
    module = os.path.basename(rel)[:-3]
    for m in re.finditer(r'((?:@\w+(?:\([^)]*\))?\s*)+)fun (\w+)\(([^)]*)\)\s*:\s*([\w.<>?, ]+?)\s*\{', txt):
        annots, meth, params, ret = m.groups()
        if '@Provides' not in annots:
            continue
        fac = 'com/lorvorix/di/' + module + '_' + meth[0].upper() + meth[1:] + 'Factory.java'
        if fac in files:
            continue
        key = resolve_type(ret, rel)
        deps, names = [], []
        for p in split_params(params):
            p = re.sub(r'@[\w.:]+(\([^)]*\))?\s*', '', p)
            deps.append(resolve_type(p.split(':', 1)[1], rel)); names.append(p.split(':', 1)[0].strip())
        PNAMES[id(deps)] = names
        add(Binding(key, PKG + '.di.' + module + '.INSTANCE.' + meth + '({})', deps, '@Singleton' in annots, [rel], module + '.' + meth))
# @Inject-constructor factories
for rel, txt in sorted(files.items()):
    if rel.startswith('com/lorvorix/di/') or not rel.endswith('_Factory.java'):
        continue
    m = re.search(r'public static ([\w.<>]+) newInstance\(([^)]*)\)', txt)
    if not m:
        continue
    key = resolve_type(m.group(1), rel)
    deps = java_params(m.group(2), rel)
    cls = os.path.basename(rel)[:-5]
    tgt = decl.get(key)
    scoped = bool(tgt and re.search(r'@Singleton\s*(?:\n\s*)*(?:@\w+\s*)*(?:public |open |internal )?(?:final )?class', files[tgt]))
    real_params = kotlin_ctor(key)
    if real_params is not None and len(real_params) != len(deps):
        continue   # factory and class disagree: leave it out
    add(Binding(key, pkg_of[rel] + '.' + cls + '.newInstance({})', deps, scoped, [rel], cls))

BUILTIN = {
    'android.content.Context': 'dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)',
    'android.app.Application': 'dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)',
}
# a type bound to an @Inject class the tree has no factory for
ALIAS = {'androidx.work.WorkerFactory': 'com.lorvorix.monitor.sync.SyncWorkerFactory'}
# where one type has two provisions, the first named wins; these consumers take the other one
PREFER = {('com.lorvorix.data2.repository.SummaryRepository', 'clinician'): 'Repository2Module_ProvideClinicianSummaryRepositoryFactory',
          ('com.lorvorix.data.repository.PerceptionRepository', 'clinician'): 'RepositoryModule_ProvideClinicianPerceptionRepositoryFactory'}

def inject_class_binding(key):
    params = kotlin_ctor(key)
    rel = decl.get(key)
    if params is None or not rel or '@Inject' not in files[rel]:
        return None
    scoped = bool(re.search(r'@Singleton', files[rel]))
    return Binding(key, 'new ' + key + '({})', params, scoped, [rel], key.split('.')[-1])

# ---------------------------------------------------------------- resolution in SingletonC
methods = collections.OrderedDict()   # key -> (name, Binding)
unavailable = {}                      # key -> reason

def method_name(key, b=None):
    simple = re.sub(r'<.*', '', key).split('.')[-1]
    if b is not None and 'Clinician' in b.origin and 'Clinician' not in simple:
        simple = 'Clinician' + simple
    n = simple[0].lower() + simple[1:]
    names = {v[0] for v in methods.values()}
    base, i = n, 2
    while n in names or n in ('initialize',):
        n = base + str(i); i += 1
    return n

def pick(key, consumer, pname=''):
    cands = [b for b in [bindings.get(key)] + dups.get(key, []) if b]
    # an @Inject class factory counts only where no module provides the type
    mods = [b for b in cands if b.origin != re.sub(r'<.*', '', key).split('.')[-1] + '_Factory']
    cands = mods or cands
    if len(cands) > 1 and pname:
        for b in cands:
            if pname.lower() in b.origin.lower():
                return b
        word = 'clinician' if 'clinician' in pname.lower() else None
        if word:
            for b in cands:
                if word in b.origin.lower():
                    return b
            return bindings.get(key)
    for (k, word), origin in PREFER.items():
        if k == key and word in consumer.lower() and not pname:
            for b in cands:
                if b.origin == origin:
                    return b
    return bindings.get(key)

def names_of(lst):
    return PNAMES.get(id(lst)) or [''] * len(lst)

def need(key, consumer='', stack=(), pname=''):
    """-> java expression in SingletonCImpl for key, or None (reason in unavailable)"""
    if key in BUILTIN:
        return BUILTIN[key]
    if key in ALIAS:
        return need(ALIAS[key], consumer, stack)
    b = pick(key, consumer, pname)
    if b is None:
        b = inject_class_binding(key)
    if b is None:
        unavailable.setdefault(key, 'no binding in the tree'); return None
    mk = (key, b.origin)
    if mk in methods:
        return 'singletonCImpl.' + methods[mk][0] + '()'
    if key in stack:
        unavailable.setdefault(key, 'dependency cycle'); return None
    for f in b.files:
        if f in files and not in_build(f):
            unavailable.setdefault(key, 'excluded: ' + f); return None
    if not fqn_available(key):
        unavailable.setdefault(key, 'type not in build'); return None
    args = []
    for d, pn in zip(b.deps, names_of(b.deps)):
        e = need(d, b.origin, stack + (key,), pn)
        if e is None:
            unavailable.setdefault(key, 'needs ' + d); return None
        args.append(e)
    methods[mk] = (method_name(key, b), b, args)
    return 'singletonCImpl.' + methods[mk][0] + '()'

# ---------------------------------------------------------------- entry points
def members_injections(target_fqn):
    """-> list of (MembersInjector.static method, value type) or None if the injector is out"""
    rel = decl.get(target_fqn)
    inj = target_fqn + '_MembersInjector'
    irel = decl.get(inj)
    if not irel:
        return []
    if not in_build(irel):
        return None
    txt = files[irel]
    res = []
    fields = {}
    if rel:
        for m in re.finditer(r'@Inject\s+(?:@\w+\s+)*(?:(?:lateinit|public|internal)\s+)*var\s+(\w+)\s*:\s*([\w.<>?]+)', files[rel]):
            fields[m.group(1)] = resolve_type(m.group(2), rel)
        for m in re.finditer(r'@Inject\s+(?:public\s+)?([\w.<>]+)\s+(\w+)\s*;', files[rel]):
            fields[m.group(2)] = resolve_type(m.group(1), rel)
    for m in re.finditer(r'public static void (inject\w+)\(\s*([\w.]+)\s+\w+\s*,\s*([\w.<>, ?]+?)\s+\w+\s*\)', txt):
        meth, _, vt = m.groups()
        t = resolve_type(vt, irel)
        if t in ('java.lang.Object', 'Object') or t.endswith('.Object'):
            fname = meth[len('inject'):]
            fname = fname[0].lower() + fname[1:]
            t = fields.get(fname, t)
        fname = meth[len('inject'):]
        res.append((pkg_of[irel] + '.' + os.path.basename(irel)[:-5] + '.' + meth, t, fname[0].lower() + fname[1:]))
    return res

def entry_points(comp):
    rel = PKG.replace('.', '/') + '/' + HC + '$' + comp + '.java'
    txt = files[rel]
    res = []
    for m in re.finditer(r'public abstract void inject(\w+)\((\w+) \w+\);', txt):
        res.append((m.group(1), resolve(m.group(2), rel)))
    return res, in_build(rel)

wired = collections.defaultdict(list)     # comp -> [(meth, fqn, [(injector method, expr)])]
not_wired = []

def wire(comp, scope_prefix):
    eps, comp_ok = entry_points(comp)
    for meth, fqn in eps:
        if fqn == PKG + '.CelloApplication':
            continue
        gi = fqn + '_GeneratedInjector'
        if not in_build(decl.get(fqn, '?')):
            not_wired.append((comp, fqn, 'class not in build')); continue
        if not in_build(decl.get(gi, '?')):
            not_wired.append((comp, fqn, 'no ' + gi.split('.')[-1] + ' in build')); continue
        mi = members_injections(fqn)
        if mi is None:
            not_wired.append((comp, fqn, fqn.split('.')[-1] + '_MembersInjector not in build')); continue
        calls, ok = [], True
        for im, t, fname in mi:
            e = need(t, fqn, (), fname)
            if e is None:
                not_wired.append((comp, fqn, 'needs ' + t + ' (' + unavailable.get(t, '?') + ')')); ok = False; break
            calls.append((im, e))
        if ok:
            wired[comp].append((meth, fqn, calls))
    return comp_ok

app_calls = []
for im, t, fname in members_injections(PKG + '.CelloApplication') or []:
    e = need(t, 'CelloApplication', (), fname)
    if e is None:
        # no component until the application's injections are in the build
        sys.stderr.write('hilt component: CelloApplication needs %s (%s)\n' % (t, unavailable.get(t)))
        sys.exit(0)
    app_calls.append((im, e))
act_ok = wire('ActivityC', 'activity')
frag_ok = wire('FragmentC', 'fragment')
serv_ok = wire('ServiceC', 'service')
# a $ component file can be extended only if every entry point it declares is wired
act_ext = act_ok and not [n for n in not_wired if n[0] == 'ActivityC']
frag_ext = frag_ok and not [n for n in not_wired if n[0] == 'FragmentC']
serv_ext = serv_ok and not [n for n in not_wired if n[0] == 'ServiceC']

# view models
vms = []
vm_injections = {}
for rel in sorted(files):
    if rel.endswith('_HiltModules$KeyModule.java'):
        vm = pkg_of[rel] + '.' + os.path.basename(rel)[:-len('_HiltModules$KeyModule.java')]
        if not in_build(rel) or not in_build(decl.get(vm, '?')):
            not_wired.append(('ViewModelC', vm, 'class or key module not in build')); continue
        fac = vm + '_Factory'
        if fac in decl and in_build(decl[fac]):
            m = re.search(r'public static [\w.<>]+ newInstance\(([^)]*)\)', files[decl[fac]])
            deps = java_params(m.group(1), decl[fac]); ctor = fac + '.newInstance({})'
            kp = kotlin_ctor(vm)
            if kp is not None and len(kp) != len(deps):
                deps = kp; ctor = 'new ' + vm + '({})'
        else:
            deps = kotlin_ctor(vm); ctor = 'new ' + vm + '({})'
        if deps is None:
            not_wired.append(('ViewModelC', vm, 'constructor not found')); continue
        args, ok = [], True
        for d, pn in zip(deps, names_of(deps)):
            if d == 'androidx.lifecycle.SavedStateHandle':
                args.append('viewModelCImpl.savedStateHandle'); continue
            e = need(d, vm, (), pn)
            if e is None:
                not_wired.append(('ViewModelC', vm, 'needs ' + d + ' (' + unavailable.get(d, '?') + ')')); ok = False; break
            args.append(e)
        # fields of an @Inject constructed class are injected after construction, as Dagger does
        mi = members_injections(vm)
        if mi is None:
            not_wired.append(('ViewModelC', vm, vm.split('.')[-1] + '_MembersInjector not in build')); ok = False
        for im, t, fname in (mi or []) if ok else []:
            e = need(t, vm, (), fname)
            if e is None:
                not_wired.append(('ViewModelC', vm, 'needs ' + t + ' (' + unavailable.get(t, '?') + ')')); ok = False; break
            vm_injections.setdefault(vm, []).append((im, e))
        if ok:
            vms.append((vm, rel, ctor.format(', '.join(args))))

# ---------------------------------------------------------------- output
def hc(comp):
    rel = PKG.replace('.', '/') + '/' + HC + '$' + comp + '.java'
    return in_build(rel)

o = []
w = o.append
def key_name(fqn):
    return fqn.replace('.', '_')

w('package com.lorvorix;\n')
w('// Generated code: the component graph of CelloApplication (Hilt, fastInit form).')
w('// Regenerate it from the tree\'s factories, members injectors and key modules when parts come in.\n')
w('import android.app.Activity;\nimport android.app.Service;\nimport android.view.View;\nimport androidx.fragment.app.Fragment;')
w('import androidx.lifecycle.SavedStateHandle;\nimport androidx.lifecycle.ViewModel;')
w('import com.google.errorprone.annotations.CanIgnoreReturnValue;' if False else '')
w('import dagger.hilt.android.ActivityRetainedLifecycle;\nimport dagger.hilt.android.ViewModelLifecycle;')
w('import dagger.hilt.android.internal.builders.ActivityComponentBuilder;\nimport dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;')
w('import dagger.hilt.android.internal.builders.FragmentComponentBuilder;\nimport dagger.hilt.android.internal.builders.ServiceComponentBuilder;')
w('import dagger.hilt.android.internal.builders.ViewComponentBuilder;\nimport dagger.hilt.android.internal.builders.ViewModelComponentBuilder;')
w('import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;')
w('import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;')
w('import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;')
w('import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;')
w('import dagger.hilt.android.internal.managers.SavedStateHandleHolder;')
w('import dagger.hilt.android.internal.modules.ApplicationContextModule;')
w('import dagger.internal.DaggerGenerated;\nimport dagger.internal.DoubleCheck;\nimport dagger.internal.IdentifierNameString;')
w('import dagger.internal.LazyClassKeyMap;\nimport dagger.internal.MapBuilder;\nimport dagger.internal.Preconditions;')
w('import java.util.Collections;\nimport java.util.Map;\nimport java.util.Set;\nimport javax.inject.Provider;\n')
w('@DaggerGenerated')
w('@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})')
w('public final class DaggerCelloApplication_HiltComponents_SingletonC {')
w('  private DaggerCelloApplication_HiltComponents_SingletonC() {\n  }\n')
w('  public static Builder builder() {\n    return new Builder();\n  }\n')
single = HC + '$SingletonC'
w('  public static final class Builder {\n    private ApplicationContextModule applicationContextModule;\n')
w('    private Builder() {\n    }\n')
w('    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {')
w('      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);\n      return this;\n    }\n')
w('    public %s build() {' % single)
w('      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);')
w('      return new SingletonCImpl(applicationContextModule);\n    }\n  }\n')

def builder_iface(comp, hilt_iface, ok):
    return (HC + '$' + comp + '.Builder') if ok else hilt_iface

# builders
w('  private static final class ActivityRetainedCBuilder implements %s {' % builder_iface('ActivityRetainedC', 'ActivityRetainedComponentBuilder', hc('ActivityRetainedC')))
w('    private final SingletonCImpl singletonCImpl;\n\n    private SavedStateHandleHolder savedStateHandleHolder;\n')
w('    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {\n      this.singletonCImpl = singletonCImpl;\n    }\n')
w('    @Override\n    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {')
w('      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);\n      return this;\n    }\n')
w('    @Override\n    public ActivityRetainedCImpl build() {')
w('      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);')
w('      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);\n    }\n  }\n')

def simple_builder(name, iface, fields, setter, stype, build_new):
    w('  private static final class %s implements %s {' % (name, iface))
    for f in fields:
        w('    private final %s %s;\n' % (f[0], f[1]))
    w('    private %s %s;\n' % (stype, setter))
    w('    private %s(%s) {' % (name, ', '.join('%s %s' % f for f in fields)))
    for f in fields:
        w('      this.%s = %s;' % (f[1], f[1]))
    w('    }\n')
    w('    @Override\n    public %s %s(%s %s) {' % (name, setter, stype, setter))
    w('      this.%s = Preconditions.checkNotNull(%s);\n      return this;\n    }\n' % (setter, setter))
    w('    @Override\n    public %s build() {' % build_new[0])
    w('      Preconditions.checkBuilderRequirement(%s, %s.class);' % (setter, stype))
    w('      return new %s(%s);\n    }\n  }\n' % (build_new[0], ', '.join([f[1] for f in fields] + [setter])))

S = ('SingletonCImpl', 'singletonCImpl'); R = ('ActivityRetainedCImpl', 'activityRetainedCImpl')
A = ('ActivityCImpl', 'activityCImpl'); F = ('FragmentCImpl', 'fragmentCImpl')
simple_builder('ActivityCBuilder', builder_iface('ActivityC', 'ActivityComponentBuilder', act_ext), [S, R], 'activity', 'Activity', ['ActivityCImpl'])
simple_builder('FragmentCBuilder', builder_iface('FragmentC', 'FragmentComponentBuilder', frag_ext), [S, R, A], 'fragment', 'Fragment', ['FragmentCImpl'])
simple_builder('ViewWithFragmentCBuilder', builder_iface('ViewWithFragmentC', 'ViewWithFragmentComponentBuilder', hc('ViewWithFragmentC')), [S, R, A, F], 'view', 'View', ['ViewWithFragmentCImpl'])
simple_builder('ViewCBuilder', builder_iface('ViewC', 'ViewComponentBuilder', hc('ViewC')), [S, R, A], 'view', 'View', ['ViewCImpl'])
simple_builder('ServiceCBuilder', builder_iface('ServiceC', 'ServiceComponentBuilder', serv_ext), [S], 'service', 'Service', ['ServiceCImpl'])

w('  private static final class ViewModelCBuilder implements %s {' % builder_iface('ViewModelC', 'ViewModelComponentBuilder', hc('ViewModelC')))
w('    private final SingletonCImpl singletonCImpl;\n\n    private final ActivityRetainedCImpl activityRetainedCImpl;\n')
w('    private SavedStateHandle savedStateHandle;\n\n    private ViewModelLifecycle viewModelLifecycle;\n')
w('    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n    }\n')
w('    @Override\n    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {')
w('      this.savedStateHandle = Preconditions.checkNotNull(handle);\n      return this;\n    }\n')
w('    @Override\n    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {')
w('      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);\n      return this;\n    }\n')
w('    @Override\n    public ViewModelCImpl build() {')
w('      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);')
w('      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);')
w('      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);\n    }\n  }\n')

def impl_head(name, comp, ok, ifaces, fields):
    if ok:
        w('  private static final class %s extends %s {' % (name, HC + '$' + comp))
    else:
        w('  private static final class %s implements %s {' % (name, ',\n      '.join(ifaces)))
    for f in fields:
        w('    private final %s %s;\n' % f)

def inject_methods(comp):
    for meth, fqn, calls in wired[comp]:
        w('    @Override\n    public void inject%s(%s arg0) {' % (meth, fqn))
        if calls:
            w('      inject%s2(arg0);' % meth)
        w('    }\n')
    for meth, fqn, calls in wired[comp]:
        if not calls:
            continue
        w('    private %s inject%s2(%s instance) {' % (fqn, meth, fqn))
        for im, e in calls:
            w('      %s(instance, %s);' % (im, e))
        w('      return instance;\n    }\n')

def injector_ifaces(comp):
    return [fqn + '_GeneratedInjector' for _, fqn, _ in wired[comp]]

# ViewWithFragmentCImpl / ViewCImpl
impl_head('ViewWithFragmentCImpl', 'ViewWithFragmentC', hc('ViewWithFragmentC'),
          ['dagger.hilt.android.components.ViewWithFragmentComponent', 'dagger.hilt.internal.GeneratedComponent'],
          [S, R, A, F, ('ViewWithFragmentCImpl', 'viewWithFragmentCImpl = this')])
w('    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n      this.activityCImpl = activityCImpl;\n      this.fragmentCImpl = fragmentCImpl;\n    }\n  }\n')

impl_head('FragmentCImpl', 'FragmentC', frag_ext,
          injector_ifaces('FragmentC') + ['dagger.hilt.android.components.FragmentComponent',
           'DefaultViewModelFactories.FragmentEntryPoint',
           'dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint',
           'dagger.hilt.internal.GeneratedComponent'],
          [S, R, A, ('FragmentCImpl', 'fragmentCImpl = this')])
w('    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n      this.activityCImpl = activityCImpl;\n    }\n')
w('    @Override\n    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {')
w('      return activityCImpl.getHiltInternalFactoryFactory();\n    }\n')
w('    @Override\n    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {')
w('      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);\n    }\n')
inject_methods('FragmentC')
w('  }\n')

impl_head('ViewCImpl', 'ViewC', hc('ViewC'), ['dagger.hilt.android.components.ViewComponent', 'dagger.hilt.internal.GeneratedComponent'],
          [S, R, A, ('ViewCImpl', 'viewCImpl = this')])
w('    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n      this.activityCImpl = activityCImpl;\n    }\n  }\n')

def lazy_keys(indent):
    w(indent + '@IdentifierNameString')
    w(indent + 'private static final class LazyClassKeyProvider {')
    for vm, _, _ in vms:
        w(indent + '  static String %s = "%s";\n' % (key_name(vm), vm))
    w(indent + '}\n')

impl_head('ActivityCImpl', 'ActivityC', act_ext,
          injector_ifaces('ActivityC') + ['dagger.hilt.android.components.ActivityComponent',
           'DefaultViewModelFactories.ActivityEntryPoint',
           'dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
           'dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint',
           'dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint',
           'dagger.hilt.internal.GeneratedComponent'],
          [S, R, ('ActivityCImpl', 'activityCImpl = this')])
w('    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n    }\n')
w('    @Override\n    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {')
w('      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));\n    }\n')
w('    @Override\n    public Map<Class<?>, Boolean> getViewModelKeys() {')
w('      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(%d)' % len(vms))
for vm, rel, _ in vms:
    w('          .put(LazyClassKeyProvider.%s, %s.provide())' % (key_name(vm), pkg_of[rel] + '.' + os.path.basename(rel)[:-5]))
w('          .build());\n    }\n')
w('    @Override\n    public ViewModelComponentBuilder getViewModelComponentBuilder() {')
w('      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);\n    }\n')
w('    @Override\n    public FragmentComponentBuilder fragmentComponentBuilder() {')
w('      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);\n    }\n')
w('    @Override\n    public ViewComponentBuilder viewComponentBuilder() {')
w('      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);\n    }\n')
inject_methods('ActivityC')
lazy_keys('    ')
w('  }\n')

impl_head('ViewModelCImpl', 'ViewModelC', hc('ViewModelC'),
          ['dagger.hilt.android.components.ViewModelComponent',
           'dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint',
           'dagger.hilt.internal.GeneratedComponent'],
          [('SavedStateHandle', 'savedStateHandle'), S, R, ('ViewModelCImpl', 'viewModelCImpl = this')])
for vm, _, _ in vms:
    w('    private Provider<%s> %sProvider;\n' % (vm, key_name(vm)))
w('    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      this.activityRetainedCImpl = activityRetainedCImpl;\n      this.savedStateHandle = savedStateHandleParam;')
w('      initialize(savedStateHandleParam, viewModelLifecycleParam);\n    }\n')
w('    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {')
for i, (vm, _, _) in enumerate(vms):
    w('      this.%sProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, %d);' % (key_name(vm), i))
w('    }\n')
w('    @Override\n    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {')
w('      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(%d)' % len(vms))
for vm, _, _ in vms:
    w('          .put(LazyClassKeyProvider.%s, ((Provider) %sProvider))' % (key_name(vm), key_name(vm)))
w('          .build());\n    }\n')
w('    @Override\n    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {\n      return Collections.<Class<?>, Object>emptyMap();\n    }\n')
lazy_keys('    ')
w('    private static final class SwitchingProvider<T> implements Provider<T> {')
w('      private final SingletonCImpl singletonCImpl;\n\n      private final ActivityRetainedCImpl activityRetainedCImpl;\n\n      private final ViewModelCImpl viewModelCImpl;\n\n      private final int id;\n')
w('      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {')
w('        this.singletonCImpl = singletonCImpl;\n        this.activityRetainedCImpl = activityRetainedCImpl;\n        this.viewModelCImpl = viewModelCImpl;\n        this.id = id;\n      }\n')
w('      @Override\n      public T get() {\n        switch (id) {')
for i, (vm, _, ctor) in enumerate(vms):
    if vm in vm_injections:
        w('          case %d: { // %s\n          %s instance = %s;' % (i, vm, vm, ctor))
        for im, e in vm_injections[vm]:
            w('          %s(instance, %s);' % (im, e))
        w('          return (T) instance;\n          }\n')
    else:
        w('          case %d: // %s\n          return (T) %s;\n' % (i, vm, ctor))
w('          default: throw new AssertionError(id);\n        }\n      }\n    }\n  }\n')

impl_head('ActivityRetainedCImpl', 'ActivityRetainedC', hc('ActivityRetainedC'),
          ['dagger.hilt.android.components.ActivityRetainedComponent',
           'dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint',
           'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint',
           'dagger.hilt.internal.GeneratedComponent'],
          [S, ('ActivityRetainedCImpl', 'activityRetainedCImpl = this')])
w('    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;\n')
w('    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {')
w('      this.singletonCImpl = singletonCImpl;\n      initialize(savedStateHandleHolderParam);\n    }\n')
w('    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {')
w('      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));\n    }\n')
w('    @Override\n    public ActivityComponentBuilder activityComponentBuilder() {\n      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);\n    }\n')
w('    @Override\n    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {\n      return provideActivityRetainedLifecycleProvider.get();\n    }\n')
w('    private static final class SwitchingProvider<T> implements Provider<T> {')
w('      private final SingletonCImpl singletonCImpl;\n\n      private final ActivityRetainedCImpl activityRetainedCImpl;\n\n      private final int id;\n')
w('      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {')
w('        this.singletonCImpl = singletonCImpl;\n        this.activityRetainedCImpl = activityRetainedCImpl;\n        this.id = id;\n      }\n')
w('      @Override\n      public T get() {\n        switch (id) {\n          case 0: // dagger.hilt.android.ActivityRetainedLifecycle')
w('          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();\n')
w('          default: throw new AssertionError(id);\n        }\n      }\n    }\n  }\n')

impl_head('ServiceCImpl', 'ServiceC', serv_ext,
          injector_ifaces('ServiceC') + ['dagger.hilt.android.components.ServiceComponent', 'dagger.hilt.internal.GeneratedComponent'],
          [S, ('ServiceCImpl', 'serviceCImpl = this')])
w('    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {\n      this.singletonCImpl = singletonCImpl;\n    }\n')
inject_methods('ServiceC')
w('  }\n')

# SingletonCImpl
w('  private static final class SingletonCImpl extends %s {' % single)
w('    private final ApplicationContextModule applicationContextModule;\n')
w('    private final SingletonCImpl singletonCImpl = this;\n')
scoped = [(k, v) for k, v in methods.items() if v[1].scoped]
for k, (name, b, args) in scoped:
    w('    private Provider<%s> %sProvider;\n' % (k[0], name))
w('    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {')
w('      this.applicationContextModule = applicationContextModuleParam;\n      initialize(applicationContextModuleParam);\n    }\n')
for k, (name, b, args) in methods.items():
    w('    private %s %s() {' % (k[0], name))
    if b.scoped:
        w('      return %sProvider.get();' % name)
    else:
        w('      return %s;' % b.expr_fmt.format(', '.join(args)))
    w('    }\n')
w('    private void initialize(final ApplicationContextModule applicationContextModuleParam) {')
for i, (k, (name, b, args)) in enumerate(scoped):
    w('      this.%sProvider = DoubleCheck.provider(new SwitchingProvider<%s>(singletonCImpl, %d));' % (name, k[0], i))
w('    }\n')
w('    @Override\n    public Set<Boolean> getDisableFragmentGetContextFix() {\n      return Collections.<Boolean>emptySet();\n    }\n')
w('    @Override\n    public ActivityRetainedComponentBuilder retainedComponentBuilder() {\n      return new ActivityRetainedCBuilder(singletonCImpl);\n    }\n')
w('    @Override\n    public ServiceComponentBuilder serviceComponentBuilder() {\n      return new ServiceCBuilder(singletonCImpl);\n    }\n')
w('    @Override\n    public void injectCelloApplication(CelloApplication celloApplication) {\n      injectCelloApplication2(celloApplication);\n    }\n')
w('    private CelloApplication injectCelloApplication2(CelloApplication instance) {')
for im, e in app_calls:
    w('      %s(instance, %s);' % (im, e))
w('      return instance;\n    }\n')
w('    private static final class SwitchingProvider<T> implements Provider<T> {')
w('      private final SingletonCImpl singletonCImpl;\n\n      private final int id;\n')
w('      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {\n        this.singletonCImpl = singletonCImpl;\n        this.id = id;\n      }\n')
w('      @Override\n      public T get() {\n        switch (id) {')
for i, (k, (name, b, args)) in enumerate(scoped):
    w('          case %d: // %s\n          return (T) %s;\n' % (i, k[0], b.expr_fmt.format(', '.join(args))))
w('          default: throw new AssertionError(id);\n        }\n      }\n    }\n  }\n}')

src = '\n'.join(x for x in o if x is not None)
src = src.replace('\n\n\n', '\n\n')
def write(path, text):  # target/src holds hard links to src/main/java: never write through one
    if os.path.exists(path):
        os.remove(path)
    open(path, 'w').write(text)


write(OUT, src + '\n')

# report
REPORT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'target', 'hilt-component-report.txt')
rep = open(REPORT, 'w')
rep.write('wired: %d activities, %d fragments, %d services, %d view models, %d singleton bindings\n' % (
    len(wired['ActivityC']), len(wired['FragmentC']), len(wired['ServiceC']), len(vms), len(methods)))
rep.write('extends $ActivityC=%s $FragmentC=%s $ServiceC=%s\n' % (act_ext, frag_ext, serv_ext))
for comp in ('ActivityC', 'FragmentC', 'ServiceC'):
    rep.write('%s wired: %s\n' % (comp, ' '.join(f.split('.')[-1] for _, f, _ in wired[comp])))
rep.write('view models wired: %s\n' % ' '.join(v.split('.')[-1] for v, _, _ in vms))
rep.write('\nnot wired:\n')
for comp, fqn, why in not_wired:
    rep.write('  %s %s: %s\n' % (comp, fqn, why))
rep.write('\nunavailable bindings:\n')
for k, v in sorted(unavailable.items()):
    rep.write('  %s: %s\n' % (k, v))
rep.close()

# ---------------------------------------------------------------- the outer CelloApplication_HiltComponents
BUILDERS = [('ActivityRetainedC', 'ActivityRetainedComponentBuilder'), ('ActivityC', 'ActivityComponentBuilder'),
            ('FragmentC', 'FragmentComponentBuilder'), ('ServiceC', 'ServiceComponentBuilder'),
            ('ViewC', 'ViewComponentBuilder'), ('ViewModelC', 'ViewModelComponentBuilder'),
            ('ViewWithFragmentC', 'ViewWithFragmentComponentBuilder')]
oo = ['package com.lorvorix;', '',
      '// Generated code: the components of CelloApplication are CelloApplication_HiltComponents$SingletonC,',
      '// $ActivityRetainedC, $ActivityC, $FragmentC, $ServiceC, $ViewC, $ViewModelC and $ViewWithFragmentC;',
      '// the modules below bind each child component\'s builder in its parent.', '',
      'import dagger.Binds;', 'import dagger.Module;', 'import dagger.hilt.migration.DisableInstallInCheck;']
for comp, b in BUILDERS:
    oo.append('import dagger.hilt.android.internal.builders.%s;' % b)
oo += ['', 'public final class CelloApplication_HiltComponents {', '  private CelloApplication_HiltComponents() {', '  }', '']
extendable = {'ActivityC': act_ext, 'FragmentC': frag_ext, 'ServiceC': serv_ext}
for comp, b in BUILDERS:
    if not hc(comp) or not extendable.get(comp, True):
        continue
    oo += ['  @Module(subcomponents = CelloApplication_HiltComponents$%s.class)' % comp,
           '  @DisableInstallInCheck',
           '  abstract interface %sBuilderModule {' % comp,
           '    @Binds',
           '    %s bind(CelloApplication_HiltComponents$%s.Builder builder);' % (b, comp),
           '  }', '']
oo[-1:] = ['}']
write(os.path.join(os.path.dirname(OUT), HC + '.java'), '\n'.join(oo) + '\n')
