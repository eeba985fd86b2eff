#!/usr/bin/env python3
"""usage: tools/adddep.py G:A:V [G:A:V ...]
Adds Maven Central libraries to pom.xml with their transitive closure, each named with a wildcard
exclusion and AARs with <type>aar</type>: the AARs' POMs name the AARs they need as jars, which
Maven can't resolve, so the pom lists the whole closure itself. Libraries already in the pom (any
version) are kept as they are and not walked again. Prints what it added."""
import sys,os,re,fcntl,urllib.request,xml.etree.ElementTree as ET
C="https://repo.maven.apache.org/maven2/"
POM=os.path.join(os.path.dirname(os.path.abspath(__file__)),"..","pom.xml")
os.makedirs("/tmp/poms",exist_ok=True)
def fetch(g,a,v):
    p=f"/tmp/poms/{g}_{a}_{v}.pom"
    if not os.path.exists(p):
        try: data=urllib.request.urlopen(f"{C}{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom",timeout=60).read()
        except Exception: return None
        open(p,'wb').write(data)
    s=open(p,'rb').read().decode()
    s=re.sub(r'xmlns="[^"]+"','',s,count=1)
    return ET.fromstring(s)
def props(r):
    d={}
    pr=r.find('properties')
    if pr is not None:
        for c in pr: d[c.tag]=c.text or ''
    d['project.version']=r.findtext('version') or (r.find('parent').findtext('version') if r.find('parent') is not None else '')
    return d
def vkey(v): return [(0,int(x)) if x.isdigit() else (1,x) for x in re.split(r'[.-]',v)]
lock=open("/tmp/pom.lock","w"); fcntl.flock(lock,fcntl.LOCK_EX)
pom=open(POM).read()
have=set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>',pom))
want={}; kind={}
queue=[tuple(x.split(':')) for x in sys.argv[1:]]
roots={(g,a):v for g,a,v in queue}
seen=set()
while queue:
    g,a,v=queue.pop(0)
    if (g,a) in have: continue
    if (g,a) in roots: v=roots[(g,a)]
    if (g,a) in want and vkey(want[(g,a)])>=vkey(v): continue
    want[(g,a)]=v
    r=fetch(g,a,v)
    if r is None: print("not found:",g,a,v); continue
    kind[(g,a)]=r.findtext('packaging') or 'jar'
    pp=props(r)
    for d in r.findall('./dependencies/dependency'):
        sc=d.findtext('scope') or 'compile'
        if sc in('test','provided','system') or (d.findtext('optional') or '').strip()=='true': continue
        dg,da,dv=d.findtext('groupId'),d.findtext('artifactId'),(d.findtext('version') or '')
        dv=re.sub(r'\$\{([^}]+)\}',lambda m:pp.get(m.group(1),''),dv).strip('[]()').split(',')[0]
        if not dv: print("no version for",dg,da,"(from",g,a,v,")"); continue
        if dg=='org.jetbrains.kotlin': continue
        queue.append((dg,da,dv))
lines=[]
for (g,a),v in sorted(want.items()):
    k=kind.get((g,a))
    if k is None: continue
    if k=='aar':
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    elif k in('jar','bundle'):
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else: print("skipped",g,a,v,k)
marker="""    <dependency>
      <groupId>junit</groupId>"""
assert marker in pom
pom=pom.replace(marker,''.join(l+'\n' for l in lines)+marker,1)
open(POM,'w').write(pom)
print("added:"); print('\n'.join(f"  {g}:{a}:{v} ({kind.get((g,a))})" for (g,a),v in sorted(want.items())))
